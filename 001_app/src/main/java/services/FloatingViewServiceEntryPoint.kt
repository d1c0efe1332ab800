package services

/** The service component as FloatingViewService sees it. */
interface FloatingViewServiceEntryPoint
