package services

/** The service component as MusicService sees it. */
interface MusicEntryPoint
