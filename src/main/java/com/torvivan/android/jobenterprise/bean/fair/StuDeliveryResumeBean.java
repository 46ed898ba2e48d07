/*
 * Holds one resume-delivery record as mutable fields with plain getters and setters, and defines
 * equality on exactly three fields: id, job_id and student_id. Two instances that agree on those
 * three are equal and hash alike, whatever their names, state, canSee or other fields hold. In a
 * HashSet or as HashMap keys, such instances therefore collapse into one entry. Unlike the beans
 * in SignInfoBean, this class does not implement Serializable.
 */
package com.torvivan.android.jobenterprise.bean.fair;

public class StuDeliveryResumeBean {

    private int id;
    private int job_id;
    private int student_id;
    private long deliver_time;
    private long update_time;
    private int is_bind_clazz;
    private int com_id;
    private int fair_id;
    private int delete_state;
    private String student_name;
    private int sex;
    private String education;
    private String specialty_name;
    private int school_id;
    private String school_name;
    private int complete_score;
    private String job_name;
    private String company_name;
    private String activity_type;
    /**
     * The only boolean field, read through isCanSee rather than a get-prefixed accessor; it is
     * false when never set.
     */
    private boolean canSee;
    private int is_deliver;
    private int identified;
    /**
     * Object-typed, while deliver_time and update_time are long, so callers must check for null
     * and the runtime type before treating it as a time.
     */
    private Object sign_time;
    private int state;
    private String addr;
    private String birthday;
    private String salary;
    private int resume_code;
    private int stu_interview_id;

    public Object getSign_time() {
        return sign_time;
    }

    public void setSign_time(Object sign_time) {
        this.sign_time = sign_time;
    }

    public int getIdentified() {
        return identified;
    }

    public void setIdentified(int identified) {
        this.identified = identified;
    }

    public int getIs_deliver() {
        return is_deliver;
    }

    public void setIs_deliver(int is_deliver) {
        this.is_deliver = is_deliver;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStu_interview_id() {
        return stu_interview_id;
    }

    public void setStu_interview_id(int stu_interview_id) {
        this.stu_interview_id = stu_interview_id;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public boolean isCanSee() {
        return canSee;
    }

    public void setCanSee(boolean canSee) {
        this.canSee = canSee;
    }

    public int getCom_id() {
        return com_id;
    }

    public void setCom_id(int com_id) {
        this.com_id = com_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public int getComplete_score() {
        return complete_score;
    }

    public void setComplete_score(int complete_score) {
        this.complete_score = complete_score;
    }

    public int getDelete_state() {
        return delete_state;
    }

    public void setDelete_state(int delete_state) {
        this.delete_state = delete_state;
    }

    public long getDeliver_time() {
        return deliver_time;
    }

    public void setDeliver_time(long deliver_time) {
        this.deliver_time = deliver_time;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public int getFair_id() {
        return fair_id;
    }

    public void setFair_id(int fair_id) {
        this.fair_id = fair_id;
    }

    public int getId() {
        return id;
    }

    /**
     * id, job_id and student_id feed hashCode. Changing any of them while the bean sits in a
     * HashSet or serves as a HashMap key leaves it filed under its old hash, where lookups no
     * longer find it.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getIs_bind_clazz() {
        return is_bind_clazz;
    }

    public void setIs_bind_clazz(int is_bind_clazz) {
        this.is_bind_clazz = is_bind_clazz;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public int getResume_code() {
        return resume_code;
    }

    public void setResume_code(int resume_code) {
        this.resume_code = resume_code;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSpecialty_name() {
        return specialty_name;
    }

    public void setSpecialty_name(String specialty_name) {
        this.specialty_name = specialty_name;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut, which returns true without reading any field.
        if (this == obj) {
            return true;
        }
        // A null argument returns false. Comparing getClass rather than using instanceof means a
        // subclass instance never equals a plain StuDeliveryResumeBean, which keeps equals
        // symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        StuDeliveryResumeBean other = (StuDeliveryResumeBean) obj;
        // Compares only the three identity fields; these must stay the same set hashCode uses, so
        // equal objects always produce equal hashes.
        return this.id == other.id && this.job_id == other.job_id && this.student_id == other.student_id;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. For example, id 5, job_id 7, student_id 9 gives
        // 5, then 31*5+7 = 162, then 31*162+9 = 5031. Large values wrap around in int arithmetic,
        // which only affects the hash value, not equality.
        int result = id;
        result = 31 * result + job_id;
        result = 31 * result + student_id;
        return result;
    }
}
