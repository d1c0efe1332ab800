// Stand-in for the Facebook SDK's CustomTabActivity (the login redirect screen), closed by a broadcast.
package com.facebook

import android.app.Activity

class CustomTabActivity : Activity()
