/*
 * Describes one language requirement of a job: the language and the required level, each as an
 * id/name pair, along with the owning job id and a creation time. Two constructors build either a
 * full record or a short one with only id, name and language id.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;
import java.util.Date;

/**
 *         <p>
 *         职位语言
 *         </p>
 */
public class JobLanguage implements Serializable {

    /**
     * 主键
     */
    private long    id;

    /**
     * 职位ID
     */
    private Long    jobId;

    /**
     * 语言类型
     */
    private String  languageName;

    /**
     * 语言类型ID
     */
    private Integer languageId;

    /**
     * 创建时间
     */
    private Date    createTime;

    /**
     * 水平ID
     */
    private Integer levelId;

    /**
     * 水平
     */
    private String  levelName;

    /**
     * Leaves id at 0 and all other fields null.
     */
    public JobLanguage() {
    }

    /**
     * Sets all seven fields in their declaration order.
     */
    public JobLanguage(long id, Long jobId, String languageName, Integer languageId, Date createTime, Integer levelId,
            String levelName) {
        super();
        this.id = id;
        this.jobId = jobId;
        this.languageName = languageName;
        this.languageId = languageId;
        this.createTime = createTime;
        this.levelId = levelId;
        this.levelName = levelName;
    }

    /**
     * jobId, createTime, levelId and levelName stay null, so an entry built this way names a
     * language without a level or an owning job.
     */
    public JobLanguage(long id, String languageName, Integer languageId) {
        super();
        this.id = id;
        this.languageName = languageName;
        this.languageId = languageId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    /**
     * Boxed Long, unlike the primitive id, so an unset jobId reads null here while an unset id
     * reads 0.
     */
    public Long getJobId() {
        return jobId;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

}
