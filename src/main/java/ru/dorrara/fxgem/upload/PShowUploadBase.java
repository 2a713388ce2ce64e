/*
 * Holds upload settings as nullable fields whose getters are tagged with @Column names equal to
 * the field names. Three getters replace null with a default: moveProcessedFile gives true,
 * autoLoad gives false and orderBy gives "cfilename".
 */
package ru.dorrara.fxgem.upload;

import java.lang.reflect.Field;

import javax.persistence.Column;

class PShowUploadBase {
    protected String directoryPath;
    protected String fileFilter;
    protected String function;
    protected Boolean moveProcessedFile;
    protected String fileExtension;
    protected Boolean autoLoad;
    protected Integer actionId;
    protected String orderBy;

    @Column(name = "directoryPath")
    public String getDirectoryPath() {
        return directoryPath;
    }

    @Column(name = "fileFilter")
    public String getFileFilter() {
        return fileFilter;
    }

    @Column(name = "function")
    public String getFunction() {
        return function;
    }

    @Column(name = "moveProcessedFile")
    public Boolean isMoveProcessedFile() {
        return moveProcessedFile == null ? true : moveProcessedFile;
    }

    @Column(name = "fileExtension")
    public String getFileExtension() {
        return fileExtension;
    }

    @Column(name = "autoLoad")
    public Boolean isAutoLoad() {
        return autoLoad == null ? false : autoLoad;
    }

    @Column(name = "actionId")
    public Integer getActionId() {
        return actionId;
    }

    @Column(name = "orderBy")
    public String getOrderBy() {
        return orderBy == null ? "cfilename" : orderBy;
    }

    /**
     * Copies, by reflection, each field declared in PShowUploadBase from entity into this object;
     * raw values are copied, so nulls stay null and defaults still come from the getters. Subclass
     * fields are not copied, and a null entity throws NullPointerException.
     */
    protected final void initFrom(PShowUploadBase entity) {
        for (Field field : PShowUploadBase.class.getDeclaredFields()) {
            try {
                field.set(this, field.get(entity));
            } catch (IllegalArgumentException | IllegalAccessException | SecurityException ex) {
                throw new RuntimeException(ex);
            }
        }
    }
}
