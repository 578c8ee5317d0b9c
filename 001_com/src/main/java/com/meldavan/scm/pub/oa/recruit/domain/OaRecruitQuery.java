/*
 * Holds one HighQuery search criterion for each recruitment column. Each criterion is created with
 * the Java type of its column, so search values are typed as Long, Date or String.
 * OaRecruitView.createQueryForm builds an empty instance and passes it to OaRecruitQueryForm, and
 * getAllProperties reports the property names read from it. Every field is non-null after
 * construction, so a getter returns a usable criterion unless a setter has been given null.
 */
package com.meldavan.scm.pub.oa.recruit.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OaRecruitQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;   
/**
 * recruitid, inputmanid, stationid and deptid are Long criteria, so their search values must be
 * whole-number ids rather than text.
 */
private HighQuery recruitid = new HighQuery(Long.class);
		/**
		 * A setter replaces the whole criterion object, and the type set in the field initialiser
		 * is not checked on the replacement.
		 */
		public void setRecruitid(HighQuery recruitid) {
			this.recruitid = recruitid;
		}
	    /**
		 * @return the recruitid
		 */
		public HighQuery getRecruitid() {
			return recruitid;
		}

/**
 * credate, arrivaltime and recruitdate are the only criteria built with Date.class.
 */
private HighQuery credate = new HighQuery(Date.class);
		public void setCredate(HighQuery credate) {
			this.credate = credate;
		}
	    /**
		 * @return the credate
		 */
		public HighQuery getCredate() {
			return credate;
		}

private HighQuery inputmanid = new HighQuery(Long.class);
		public void setInputmanid(HighQuery inputmanid) {
			this.inputmanid = inputmanid;
		}
	    /**
		 * @return the inputmanid
		 */
		public HighQuery getInputmanid() {
			return inputmanid;
		}

/**
 * usestatus holds the codes that OaRecruitService and OaRecruitTableForm test: 1 before
 * confirmation, 2 after confirm and 3 after invalid.
 */
private HighQuery usestatus = new HighQuery(Long.class);
		public void setUsestatus(HighQuery usestatus) {
			this.usestatus = usestatus;
		}
	    /**
		 * @return the usestatus
		 */
		public HighQuery getUsestatus() {
			return usestatus;
		}

/**
 * The text columns from memo through education, and describe, use String.class criteria.
 */
private HighQuery memo = new HighQuery(String.class);
		public void setMemo(HighQuery memo) {
			this.memo = memo;
		}
	    /**
		 * @return the memo
		 */
		public HighQuery getMemo() {
			return memo;
		}

private HighQuery hrrecord = new HighQuery(String.class);
		public void setHrrecord(HighQuery hrrecord) {
			this.hrrecord = hrrecord;
		}
	    /**
		 * @return the hrrecord
		 */
		public HighQuery getHrrecord() {
			return hrrecord;
		}

private HighQuery instruction = new HighQuery(String.class);
		public void setInstruction(HighQuery instruction) {
			this.instruction = instruction;
		}
	    /**
		 * @return the instruction
		 */
		public HighQuery getInstruction() {
			return instruction;
		}

private HighQuery hradvice = new HighQuery(String.class);
		public void setHradvice(HighQuery hradvice) {
			this.hradvice = hradvice;
		}
	    /**
		 * @return the hradvice
		 */
		public HighQuery getHradvice() {
			return hradvice;
		}

private HighQuery mageadvice = new HighQuery(String.class);
		public void setMageadvice(HighQuery mageadvice) {
			this.mageadvice = mageadvice;
		}
	    /**
		 * @return the mageadvice
		 */
		public HighQuery getMageadvice() {
			return mageadvice;
		}

private HighQuery recruitreason = new HighQuery(String.class);
		public void setRecruitreason(HighQuery recruitreason) {
			this.recruitreason = recruitreason;
		}
	    /**
		 * @return the recruitreason
		 */
		public HighQuery getRecruitreason() {
			return recruitreason;
		}

private HighQuery experience = new HighQuery(String.class);
		public void setExperience(HighQuery experience) {
			this.experience = experience;
		}
	    /**
		 * @return the experience
		 */
		public HighQuery getExperience() {
			return experience;
		}

private HighQuery englishlevel = new HighQuery(String.class);
		public void setEnglishlevel(HighQuery englishlevel) {
			this.englishlevel = englishlevel;
		}
	    /**
		 * @return the englishlevel
		 */
		public HighQuery getEnglishlevel() {
			return englishlevel;
		}

private HighQuery computerlevel = new HighQuery(String.class);
		public void setComputerlevel(HighQuery computerlevel) {
			this.computerlevel = computerlevel;
		}
	    /**
		 * @return the computerlevel
		 */
		public HighQuery getComputerlevel() {
			return computerlevel;
		}

private HighQuery major = new HighQuery(String.class);
		public void setMajor(HighQuery major) {
			this.major = major;
		}
	    /**
		 * @return the major
		 */
		public HighQuery getMajor() {
			return major;
		}

private HighQuery education = new HighQuery(String.class);
		public void setEducation(HighQuery education) {
			this.education = education;
		}
	    /**
		 * @return the education
		 */
		public HighQuery getEducation() {
			return education;
		}

/**
 * age and sex are Long criteria, so sex is matched as a numeric code and not as text.
 */
private HighQuery age = new HighQuery(Long.class);
		public void setAge(HighQuery age) {
			this.age = age;
		}
	    /**
		 * @return the age
		 */
		public HighQuery getAge() {
			return age;
		}

private HighQuery sex = new HighQuery(Long.class);
		public void setSex(HighQuery sex) {
			this.sex = sex;
		}
	    /**
		 * @return the sex
		 */
		public HighQuery getSex() {
			return sex;
		}

private HighQuery describe = new HighQuery(String.class);
		public void setDescribe(HighQuery describe) {
			this.describe = describe;
		}
	    /**
		 * @return the describe
		 */
		public HighQuery getDescribe() {
			return describe;
		}

/**
 * recruitnature and recruitnumber are Long criteria as well.
 */
private HighQuery recruitnature = new HighQuery(Long.class);
		public void setRecruitnature(HighQuery recruitnature) {
			this.recruitnature = recruitnature;
		}
	    /**
		 * @return the recruitnature
		 */
		public HighQuery getRecruitnature() {
			return recruitnature;
		}

private HighQuery stationid = new HighQuery(Long.class);
		public void setStationid(HighQuery stationid) {
			this.stationid = stationid;
		}
	    /**
		 * @return the stationid
		 */
		public HighQuery getStationid() {
			return stationid;
		}

private HighQuery recruitnumber = new HighQuery(Long.class);
		public void setRecruitnumber(HighQuery recruitnumber) {
			this.recruitnumber = recruitnumber;
		}
	    /**
		 * @return the recruitnumber
		 */
		public HighQuery getRecruitnumber() {
			return recruitnumber;
		}

private HighQuery arrivaltime = new HighQuery(Date.class);
		public void setArrivaltime(HighQuery arrivaltime) {
			this.arrivaltime = arrivaltime;
		}
	    /**
		 * @return the arrivaltime
		 */
		public HighQuery getArrivaltime() {
			return arrivaltime;
		}

private HighQuery recruitdate = new HighQuery(Date.class);
		public void setRecruitdate(HighQuery recruitdate) {
			this.recruitdate = recruitdate;
		}
	    /**
		 * @return the recruitdate
		 */
		public HighQuery getRecruitdate() {
			return recruitdate;
		}

private HighQuery deptid = new HighQuery(Long.class);
		public void setDeptid(HighQuery deptid) {
			this.deptid = deptid;
		}
	    /**
		 * @return the deptid
		 */
		public HighQuery getDeptid() {
			return deptid;
		}

    public int compareTo(Object o) {
        return 0;
    }
    

    @Override
    public String[] getAllProperties() {
        // A new array is built on each call, starting with credate and ending with recruitid.
        // Besides the fields declared here it also lists wf_status, processinstanceid and
        // eotstatus.
        return new String[] { "credate"
		,"inputmanid"
		,"usestatus"
		,"wf_status"
		,"processinstanceid"
		,"eotstatus"
		,"memo"
		,"hrrecord"
		,"instruction"
		,"hradvice"
		,"mageadvice"
		,"recruitreason"
		,"experience"
		,"englishlevel"
		,"computerlevel"
		,"major"
		,"education"
		,"age"
		,"sex"
		,"describe"
		,"recruitnature"
		,"stationid"
		,"recruitnumber"
		,"arrivaltime"
		,"recruitdate"
		,"deptid"
	,"recruitid"
        };
    }
    
	public String getDescription() {
		return null;
	}
}
