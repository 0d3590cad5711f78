/* Stand-in for the photo-filter library's native part: an empty library, so that
   System.loadLibrary("NativeImageProcessor") succeeds. The pixel work is done in Java. */
