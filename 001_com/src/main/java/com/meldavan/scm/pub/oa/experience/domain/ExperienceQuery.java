/*
 * Holds search criteria for Experience records, one HighQuery per searchable column. Each
 * criterion is created with the Java type of the matching Experience field. Every criterion starts
 * as a fresh HighQuery, so a getter returns null only after its setter is given null. memo and
 * entryid have no criterion here. getAllProperties names the criteria together with eotstatus,
 * processinstanceid and wf_status, which are not fields of this class.
 */
package com.meldavan.scm.pub.oa.experience.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class ExperienceQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

		/**
		 * Long.class here and java.lang.Long.class below are the same type, matching
		 * Experience.experienceid.
		 */
		private HighQuery experienceid  = new HighQuery(Long.class);
		public void setExperienceid(HighQuery experienceid) {
			this.experienceid = experienceid;
		}
		public HighQuery getExperienceid() {
			return experienceid;
		}
		
		private HighQuery employeeid  = new HighQuery(java.lang.Long.class);

		public void setEmployeeid(HighQuery employeeid) {
		        this.employeeid = employeeid;
		    }

		    public HighQuery getEmployeeid() {
		        return employeeid;
		    }
			
		private HighQuery experiencetype  = new HighQuery(java.lang.Long.class);

		public void setExperiencetype(HighQuery experiencetype) {
		        this.experiencetype = experiencetype;
		    }

		    public HighQuery getExperiencetype() {
		        return experiencetype;
		    }
			
		private HighQuery company  = new HighQuery(java.lang.String.class);

		public void setCompany(HighQuery company) {
		        this.company = company;
		    }

		    public HighQuery getCompany() {
		        return company;
		    }
			
		private HighQuery station  = new HighQuery(java.lang.String.class);

		public void setStation(HighQuery station) {
		        this.station = station;
		    }

		    public HighQuery getStation() {
		        return station;
		    }
			
		/**
		 * Typed BigDecimal to match the entity's salary field.
		 */
		private HighQuery salary  = new HighQuery(java.math.BigDecimal.class);

		public void setSalary(HighQuery salary) {
		        this.salary = salary;
		    }

		    public HighQuery getSalary() {
		        return salary;
		    }
			
		private HighQuery reterence  = new HighQuery(java.lang.String.class);

		public void setReterence(HighQuery reterence) {
		        this.reterence = reterence;
		    }

		    public HighQuery getReterence() {
		        return reterence;
		    }
			
		private HighQuery reterencephone  = new HighQuery(java.lang.String.class);

		public void setReterencephone(HighQuery reterencephone) {
		        this.reterencephone = reterencephone;
		    }

		    public HighQuery getReterencephone() {
		        return reterencephone;
		    }
			
		/**
		 * startdate, enddate and credate are typed java.util.Date, matching the entity's date
		 * fields.
		 */
		private HighQuery startdate  = new HighQuery(java.util.Date.class);

		public void setStartdate(HighQuery startdate) {
		        this.startdate = startdate;
		    }

		    public HighQuery getStartdate() {
		        return startdate;
		    }
			
		private HighQuery enddate  = new HighQuery(java.util.Date.class);

		public void setEnddate(HighQuery enddate) {
		        this.enddate = enddate;
		    }

		    public HighQuery getEnddate() {
		        return enddate;
		    }
			
		private HighQuery inputmanid  = new HighQuery(java.lang.Long.class);

		public void setInputmanid(HighQuery inputmanid) {
		        this.inputmanid = inputmanid;
		    }

		    public HighQuery getInputmanid() {
		        return inputmanid;
		    }
			
		private HighQuery credate  = new HighQuery(java.util.Date.class);

		public void setCredate(HighQuery credate) {
		        this.credate = credate;
		    }

		    public HighQuery getCredate() {
		        return credate;
		    }
			
		private HighQuery userstate  = new HighQuery(java.lang.Long.class);

		public void setUserstate(HighQuery userstate) {
		        this.userstate = userstate;
		    }

		    public HighQuery getUserstate() {
		        return userstate;
		    }
			
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Matches Experience.getllPropertiesNew in order and content, except that inputmanid stays a
	 * plain id instead of the two inputMan paths.
	 */
	@Override	
	public String[] getAllProperties(){			
		return new String[]{"employeeid","experiencetype","company","station","salary","reterence","reterencephone","startdate","enddate","inputmanid","credate","userstate","eotstatus","processinstanceid","wf_status","experienceid"};
	}

	public String getDescription() {
		return null;
	}
}
