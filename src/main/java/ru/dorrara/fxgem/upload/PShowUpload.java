/*
 * Writable form of the upload settings: it adds a plain setter for every field declared in
 * PShowUploadBase, whose getters supply defaults for unset values.
 */
package ru.dorrara.fxgem.upload;

public class PShowUpload extends PShowUploadBase {

    public void setDirectoryPath(String directoryPath) {
        this.directoryPath = directoryPath;
    }

    public void setFileFilter(String fileFilter) {
        this.fileFilter = fileFilter;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    /**
     * Passing null restores the default, since isMoveProcessedFile reads null as true.
     */
    public void setMoveProcessedFile(Boolean moveProcessedFile) {
        this.moveProcessedFile = moveProcessedFile;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setAutoLoad(Boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
