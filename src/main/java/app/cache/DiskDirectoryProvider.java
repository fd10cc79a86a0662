/*
 * Supplies the directory that a disk cache factory uses. Implementations decide where it lives.
 */
package app.cache;

import java.io.File;

public interface DiskDirectoryProvider {
  File getDirectory();
}
