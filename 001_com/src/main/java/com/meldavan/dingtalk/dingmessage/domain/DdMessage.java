/*
 * Maps one row of the DD_MESSAGE table to a JPA entity extending EOTEntity, with a
 * sequence-generated Long key, an insertdate timestamp and thirteen String columns such as
 * userchecktime, timeresult and workdate. Each column has a plain getter and setter with no
 * checks, so any value, including null, is stored as given. The arrays from getAllProperties and
 * getllPropertiesNew repeat the field names in a fixed order, so adding or renaming a column means
 * updating those arrays too.
 */
package com.meldavan.dingtalk.dingmessage.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "DD_MESSAGE")
public class DdMessage extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * sequence程序预定义生成主键
	 */
	 @Id
	 @GeneratedValue(strategy=GenerationType.AUTO, generator="DD_MESSAGE_seq")
	 @SequenceGenerator(name="DD_MESSAGE_seq", sequenceName="DD_MESSAGE_seq")
	 private Long messageid;

		public Long getMessageid() {
			return messageid;
		}
	
		/**
		 * The key is normally assigned from the DD_MESSAGE_seq sequence when the row is persisted,
		 * so code creating a new row leaves it null.
		 */
		public void setMessageid(Long messageid) {
			this.messageid = messageid;
		}

	/**
	 * 默认构造方法
	 */
	public DdMessage() {
		
	}
	
	/**
	 * 向导构造函数，状态置为空
	 * @param eotDefObj
	 */
	public DdMessage(EOTDefObj eotDefObj) { 
		// Only the platform status is set here, to EOTSTATUS_NULL, and every column field stays
		// null; the no-argument constructor leaves the status untouched.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	   /**
	    * This is the only Date column; times and dates such as userchecktime and workdate are
	    * Strings, so comparing them compares text.
	    */
	   @Column(name = "INSERTDATE")
		private Date insertdate;
	   
		public Date getInsertdate() {
			return insertdate;
		}

		public void setInsertdate(Date insertdate) {
			this.insertdate = insertdate;
		}
	
	  
      @Column(name="SOURCETYPE")
      private String sourcetype;
      public void setSourcetype(String sourcetype) {
      this.sourcetype = sourcetype;
      }
      
      public String getSourcetype()  {
      return this.sourcetype;
      }
  
      @Column(name="USERCHECKTIME")
      private String userchecktime;
      public void setUserchecktime(String userchecktime) {
      this.userchecktime = userchecktime;
      }
      
      public String getUserchecktime()  {
      return this.userchecktime;
      }
  
      @Column(name="BASECHECKTIME")
      private String basechecktime;
      public void setBasechecktime(String basechecktime) {
      this.basechecktime = basechecktime;
      }
      
      public String getBasechecktime()  {
      return this.basechecktime;
      }
  
      @Column(name="LOCATIONRESULT")
      private String locationresult;
      public void setLocationresult(String locationresult) {
      this.locationresult = locationresult;
      }
      
      public String getLocationresult()  {
      return this.locationresult;
      }
  
      @Column(name="TIMERESULT")
      private String timeresult;
      public void setTimeresult(String timeresult) {
      this.timeresult = timeresult;
      }
      
      public String getTimeresult()  {
      return this.timeresult;
      }
  
      @Column(name="CHECKTYPE")
      private String checktype;
      public void setChecktype(String checktype) {
      this.checktype = checktype;
      }
      
      public String getChecktype()  {
      return this.checktype;
      }
  
      @Column(name="USERNAME")
      private String username;
      public void setUsername(String username) {
      this.username = username;
      }
      
      public String getUsername()  {
      return this.username;
      }
  
      @Column(name="USERID")
      private String userid;
      public void setUserid(String userid) {
      this.userid = userid;
      }
      
      public String getUserid()  {
      return this.userid;
      }
  
      @Column(name="WORKDATE")
      private String workdate;
      public void setWorkdate(String workdate) {
      this.workdate = workdate;
      }
      
      public String getWorkdate()  {
      return this.workdate;
      }
  
      @Column(name="RECORDID")
      private String recordid;
      public void setRecordid(String recordid) {
      this.recordid = recordid;
      }
      
      public String getRecordid()  {
      return this.recordid;
      }
  
      @Column(name="PLANID")
      private String planid;
      public void setPlanid(String planid) {
      this.planid = planid;
      }
      
      public String getPlanid()  {
      return this.planid;
      }
  
      @Column(name="GROUPID")
      private String groupid;
      public void setGroupid(String groupid) {
      this.groupid = groupid;
      }
      
      public String getGroupid()  {
      return this.groupid;
      }
  
      /**
       * This String id column is separate from the Long messageid primary key, and nothing in this
       * mapping makes it unique.
       */
      @Column(name="ID")
      private String id;
      public void setId(String id) {
      this.id = id;
      }
      
      public String getId()  {
      return this.id;
      }
  

     /**
	 *
	 * 重载getChildDataByFormId
	 * @see com.meldavan.platform.base.EOTEntity#getChildDataByFormId(java.lang.String)
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null for every form id, so this entity exposes no child data and callers must
		// handle null rather than an empty list.
		return null;
	}

	/**
	 *
	 * 重载getChildsID
	 * @see com.meldavan.platform.base.EOTEntity#getChildsID()
	 */
	public String[] getChildsID() {
		// An empty array rather than null, meaning the entity declares no child forms.
		return new String[] {};
	}

	/**
	 *
	 * 重载compareTo
	 * @see com.meldavan.platform.base.EOTEntity#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		// Every pair of instances compares equal, so a stable sort keeps a list of them in its
		// existing order.
		return 0;
	}

	/**
	 *
	 * 重载getAllProperties
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	public String[] getAllProperties() {
	// All fifteen mapped field names, with insertdate first and the key messageid last; each entry
	// must match a field name declared above.
	return new String[]{"insertdate","sourcetype","userchecktime","basechecktime","locationresult","timeresult","checktype","username","userid","workdate","recordid","planid","groupid","id","messageid"};	}

	
		
		public String[] getllPropertiesNew() {
	// Holds the same names as getAllProperties without insertdate, so there are fourteen in the
	// same order; this matches the property list of DdMessageQuery, which has no insertdate
	// holder.
	return new String[]{"sourcetype","userchecktime","basechecktime","locationresult","timeresult","checktype","username","userid","workdate","recordid","planid","groupid","id","messageid"};	
		}

	/**
	 *
	 * 重载getDescription
	 * @see com.meldavan.platform.base.EOTEntity#getDescription()
	 */
	public String getDescription() {
		// Returns null, so a record provides no description text.
		return null;
	}

	
}
