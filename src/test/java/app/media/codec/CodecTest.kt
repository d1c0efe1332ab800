/*
 * Tests of MultiTypeCodec and MultiTypeLoader, whose mode picks the role: writing a buffer to a
 * file and opening it again, building model loaders from a registry, making screen intents,
 * handling throwables and lists, acting as empty keyframes, and QueryCursorFactory binding query
 * arguments.
 */
package app.media.codec

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.load.Options
import model.EmptyModelLoader
import model.FunctionModelLoader
import model.ModelLoaderRegistry
import model.UriModelLoader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import program.QueryWrapper
import provider.ProviderReference
import query.QueryCallback
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class CodecTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun encodesABufferToAFileAndOpensIt() {
        val file = File(context.cacheDir, "data.bin")
        val buffer = ByteBuffer.wrap(byteArrayOf(9, 1, 2, 3)).apply { position(1) }
        // Only bytes from the position onward are written, so 9 is skipped, and the buffer's
        // position is left at 1.
        assertTrue(MultiTypeCodec().encode(buffer, file, Options()))
        assertEquals(1, buffer.position())

        val loader = MultiTypeLoader()
        val stream = loader.open(file) as InputStream
        assertArrayEquals(byteArrayOf(1, 2, 3), stream.readBytes())
        loader.close(stream)
        // A missing file throws rather than returning null.
        assertThrows(FileNotFoundException::class.java) { loader.open(File(context.cacheDir, "missing")) }
        val codec = MultiTypeCodec()

        // Writing to a directory fails as false, not as an exception.
        assertFalse(codec.encode(ByteBuffer.wrap(byteArrayOf(1)), context.cacheDir, Options()))
        assertEquals(ParcelFileDescriptor::class.java, codec.getDataClass())
        assertEquals(InputStream::class.java, loader.getDataClass())
    }

    @Test
    fun loadersAndIntentsByMode() {
        val registry = ModelLoaderRegistry()
        registry.register(Uri::class.java, ParcelFileDescriptor::class.java, MultiTypeCodec(21))
        val uriLoader = MultiTypeCodec(25).build(registry) as UriModelLoader
        val opener = (uriLoader.wrapped as FunctionModelLoader).opener as ProviderReference
        // Mode 25 wraps the loader registered for Uri to ParcelFileDescriptor, so the opener
        // reaches the mode 21 codec registered above.
        assertEquals(21, (opener.target as MultiTypeCodec).mode)
        // The default mode cannot build a loader and throws.
        assertThrows(IllegalStateException::class.java) { MultiTypeCodec().build(registry) }
        assertTrue(MultiTypeLoader(22).build(registry) is EmptyModelLoader)

        // Compares only the simple class name of the target activity.
        fun screen(intent: android.content.Intent) = intent.component!!.shortClassName.substringAfterLast('.')
        assertEquals("ListLiveWallPaperActivity", screen(MultiTypeCodec(8).createIntent(context)))
        assertEquals("PermissionActivity", screen(MultiTypeCodec(11).createIntent(context)))
        // The mode picks the target screen; without one, each class falls back to its own default
        // screen.
        assertEquals("ListIslamWallpaperActivity", screen(MultiTypeCodec().createIntent(context)))
        assertEquals("IntroActivity", screen(MultiTypeLoader(6).createIntent(context)))
        assertEquals("MyScreenLabubuActivity", screen(MultiTypeLoader(9).createIntent(context)))
        assertEquals("SettingActivity", screen(MultiTypeLoader().createIntent(context)))
        // The main intent carries the sound flag as the onSound extra.
        assertTrue(MultiTypeCodec().createMainIntent(context, true).getBooleanExtra("onSound", false))
    }

    @Test
    fun throwablesListsAndKeyframes() {
        val error = IllegalStateException("boom")
        MultiTypeLoader(19).handle(error)
        MultiTypeCodec().handle(error)
        // Loader mode 19 and the codec's default mode swallow the error; loader mode 2 rethrows it
        // wrapped in a RuntimeException with the same cause.
        assertSame(error, assertThrows(RuntimeException::class.java) { MultiTypeLoader(2).handle(error) }.cause)

        val codec = MultiTypeCodec()
        assertNull(codec.apply(null))
        assertEquals(ArrayList<Any?>(), codec.apply(emptyList<Any>()))
        // null maps to null and an empty list to a new empty ArrayList, but an Int element throws.
        assertThrows(RuntimeException::class.java) { codec.apply(listOf(1)) }

        val keyframes = MultiTypeLoader()
        assertTrue(keyframes.isEmpty())
        assertEquals(0f to 1f, keyframes.getStartProgress() to keyframes.getEndProgress())
        // As keyframes the loader is empty, spans progress 0 to 1 and has no current frame to
        // return.
        assertThrows(IllegalStateException::class.java) { keyframes.getCurrent() }
    }

    @Test
    fun queryBindsBeforeTheCursorIsBuilt() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE t (x TEXT)")
        db.execSQL("INSERT INTO t VALUES ('a'), ('b')")
        val callback = object : QueryCallback {
            // Binding "b" to the first placeholder replaces the "a" given as selectionArgs.
            override fun bind(program: QueryWrapper) = program.bindString(1, "b")
        }
        // Both a direct callback and one wrapped in QueryCursorFunction are tried, under modes 0
        // and 1.
        for (factory in listOf(QueryCursorFactory(callback, 0), QueryCursorFactory(QueryCursorFunction(callback), 1))) {
            db.rawQueryWithFactory(factory, "SELECT x FROM t WHERE x = ?", arrayOf("a"), "t").use { cursor ->
                assertTrue(cursor.moveToFirst())
                assertEquals("b", cursor.getString(0))
                // Only the row holding b matches, so the count is 1.
                assertEquals(1, cursor.count)
            }
        }
        assertThrows(ClassCastException::class.java) {
            // A factory given something other than a QueryCallback fails when the query runs.
            db.rawQueryWithFactory(QueryCursorFactory("not a callback", 0), "SELECT x FROM t", null, "t")
        }
        db.close()
    }
}
