/*
 * JPA entity for the oss_stat_log table, where each row records one processing run: start and
 * finish times, file path and size, download and total durations, record counts and the type of
 * source. The id has no generator, so the caller must assign it before persisting. Two fields get
 * defaults when the object is constructed: sizeUnit starts as "byte", and createTime starts as the
 * moment the object is built, not the moment it is saved.
 */
package com.cydalix.common.po.mns;

import com.cydalix.common.po.Persistent;
import com.cydalix.util.DateTool;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "oss_stat_log")
public class OssStatLogPo implements Persistent {
    @Id
    private Long id;
    private Timestamp startTime;
    private Timestamp finishTime;
    @Column(name = "filePath")
    private String filePath;
    /**
     * Defaults to "byte", so fileSize is read in bytes unless a caller changes the unit.
     */
    @Column(name = "sizeUnit", length = 25)
    private String sizeUnit = "byte";
    private Long fileSize;
    private Long downloadUsedTime;
    private Long usedTime;
    private Integer recordTotal;
    private Integer finishedPoCount;
    private Integer finishedRoCount;
    /**
     * Stored as a TINYINT through OssType.Converter, which translates between the enum and the
     * stored number on every read and write.
     */
    @Column(columnDefinition = "TINYINT")
    @Convert(converter = OssType.Converter.class)
    private OssType ossType;
    /**
     * Set from DateTool.nowTimestamp() whenever an instance is constructed. That includes when JPA
     * instantiates the object while loading a row, after which the stored value replaces it.
     */
    private Timestamp createTime  = DateTool.nowTimestamp();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    public Timestamp getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Timestamp finishTime) {
        this.finishTime = finishTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Long getDownloadUsedTime() {
        return downloadUsedTime;
    }

    public void setDownloadUsedTime(Long downloadUsedTime) {
        this.downloadUsedTime = downloadUsedTime;
    }

    public Long getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(Long usedTime) {
        this.usedTime = usedTime;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public Integer getRecordTotal() {
        return recordTotal;
    }

    public void setRecordTotal(Integer recordTotal) {
        this.recordTotal = recordTotal;
    }

    public Integer getFinishedPoCount() {
        return finishedPoCount;
    }

    public void setFinishedPoCount(Integer finishDbCount) {
        this.finishedPoCount = finishDbCount;
    }

    public Integer getFinishedRoCount() {
        return finishedRoCount;
    }

    public void setFinishedRoCount(Integer finishedRoCount) {
        this.finishedRoCount = finishedRoCount;
    }

    public OssType getOssType() {
        return ossType;
    }

    public void setOssType(OssType ossType) {
        this.ossType = ossType;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }
}
