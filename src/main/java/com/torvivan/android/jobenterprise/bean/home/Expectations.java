/*
 * Plain data holder for one company's hiring expectations: an id, a company id, a minimum
 * education, refresh and create times, and the cities, professions and schools it targets. Each
 * target appears twice, as a pair of id and name strings and as a list of small nested records.
 * Nothing links the two forms, so a caller that changes one must update the other itself. The
 * outer class and every nested record implement Serializable, so a whole instance, lists included,
 * can pass through Java serialization in one piece.
 */
package com.torvivan.android.jobenterprise.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes it, and previously serialized instances then fail
 * to read back with InvalidClassException.
 */
public class Expectations implements Serializable {

    /**
     * Plain ints with no checks; an unset value reads 0, so 0 cannot be told apart from "not
     * filled".
     */
    private int id;
    private int com_id;
    /**
     * Starts at -1, unlike the other int fields, so a fresh object reports -1 until a setter
     * writes a real id. Code reading it can test for -1 to mean "never set", which also works when
     * a real id is 0.
     */
    private int min_education_id = -1;
    private String min_education;
    /**
     * Also defaults to -1 for the same reason. It is an int, while create_time beside it is a
     * long, so the two cannot be assumed to share a unit or range.
     */
    private int refresh_time = -1;
    private long create_time;
    /**
     * Each of these six strings is held as one opaque value; the class neither splits nor
     * validates it, and it stays null until set.
     */
    private String city_ids;
    private String city_names;
    private String profession_ids;
    private String profession_names;
    private String school_ids;
    private String school_names;
    /**
     * The lists start null rather than empty, so callers must null-check before iterating.
     */
    private List<IntentionCitysBean> intention_citys;
    private List<IntentionProfessionsBean> intention_professions;
    private List<IntentionSchoolsBean> intention_schools;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCom_id() {
        return com_id;
    }

    public void setCom_id(int com_id) {
        this.com_id = com_id;
    }

    public int getMin_education_id() {
        return min_education_id;
    }

    public void setMin_education_id(int min_education_id) {
        this.min_education_id = min_education_id;
    }

    public String getMin_education() {
        return min_education;
    }

    public void setMin_education(String min_education) {
        this.min_education = min_education;
    }

    public int getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(int refresh_time) {
        this.refresh_time = refresh_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getCity_ids() {
        return city_ids;
    }

    public void setCity_ids(String city_ids) {
        this.city_ids = city_ids;
    }

    public String getCity_names() {
        return city_names;
    }

    public void setCity_names(String city_names) {
        this.city_names = city_names;
    }

    public String getProfession_ids() {
        return profession_ids;
    }

    public void setProfession_ids(String profession_ids) {
        this.profession_ids = profession_ids;
    }

    public String getProfession_names() {
        return profession_names;
    }

    public void setProfession_names(String profession_names) {
        this.profession_names = profession_names;
    }

    public String getSchool_ids() {
        return school_ids;
    }

    public void setSchool_ids(String school_ids) {
        this.school_ids = school_ids;
    }

    public String getSchool_names() {
        return school_names;
    }

    public void setSchool_names(String school_names) {
        this.school_names = school_names;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object.
     */
    public List<IntentionCitysBean> getIntention_citys() {
        return intention_citys;
    }

    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list show
     * up here.
     */
    public void setIntention_citys(List<IntentionCitysBean> intention_citys) {
        this.intention_citys = intention_citys;
    }

    public List<IntentionProfessionsBean> getIntention_professions() {
        return intention_professions;
    }

    public void setIntention_professions(List<IntentionProfessionsBean> intention_professions) {
        this.intention_professions = intention_professions;
    }

    public List<IntentionSchoolsBean> getIntention_schools() {
        return intention_schools;
    }

    public void setIntention_schools(List<IntentionSchoolsBean> intention_schools) {
        this.intention_schools = intention_schools;
    }

    /**
     * Static, so it holds no hidden reference to an outer Expectations. It implements Serializable
     * because serializing the outer object walks into intention_citys, and a non-serializable
     * element there would throw NotSerializableException.
     */
    public static class IntentionCitysBean implements Serializable {

        private int id;
        /**
         * Holds an int only; nothing here checks that it matches the id of the Expectations whose
         * list contains this record.
         */
        private int intention_id;
        private int city_id;
        private String city_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIntention_id() {
            return intention_id;
        }

        public void setIntention_id(int intention_id) {
            this.intention_id = intention_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }

    /**
     * Same shape and serialization rule as IntentionCitysBean, keyed by profession_id and
     * profession_name.
     */
    public static class IntentionProfessionsBean implements Serializable{

        private int id;
        private int intention_id;
        private int profession_id;
        private String profession_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIntention_id() {
            return intention_id;
        }

        public void setIntention_id(int intention_id) {
            this.intention_id = intention_id;
        }

        public int getProfession_id() {
            return profession_id;
        }

        public void setProfession_id(int profession_id) {
            this.profession_id = profession_id;
        }

        public String getProfession_name() {
            return profession_name;
        }

        public void setProfession_name(String profession_name) {
            this.profession_name = profession_name;
        }
    }

    /**
     * Same shape and serialization rule as IntentionCitysBean, keyed by school_id and school_name.
     */
    public static class IntentionSchoolsBean implements Serializable{

        private int id;
        private int intention_id;
        private int school_id;
        private String school_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIntention_id() {
            return intention_id;
        }

        public void setIntention_id(int intention_id) {
            this.intention_id = intention_id;
        }

        public int getSchool_id() {
            return school_id;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }
    }
}
