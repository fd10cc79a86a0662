/*
 * Immutable, serializable holder of a bill file's id, format and content string, with getters and
 * a debug toString.
 */
package com.alsabex.api.model.account;

import java.io.Serializable;

public class BillFileModel implements Serializable {
    private final String fileFormat;
    private final String file;
    private final String id;

    public BillFileModel(String id, String fileFormat, String file) {
        this.id = id;
        this.fileFormat = fileFormat;
        this.file = file;
    }

    public final String getFile() {
        return this.file;
    }

    public final String getFileFormat() {
        return this.fileFormat;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        // Only the id is quoted: id "7", format "pdf" and file "x" give BillFileModel{id='7',
        // fileFormat=pdf, file=x}.
        StringBuilder append = new StringBuilder("BillFileModel{id='").append(this.id).append('\'').append(", fileFormat=").append(this.fileFormat).append(", file=");
        return append.append(this.file).append('}').toString();
    }
}
