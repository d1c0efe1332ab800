// Stand-in for a library's provider type; a loader made from one works in mode 27.
package intents

interface IntentProvider
