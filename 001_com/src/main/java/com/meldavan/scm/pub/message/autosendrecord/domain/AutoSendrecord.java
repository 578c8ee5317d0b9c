/*
 * JPA entity mapped to table PUB_MESSAGE_RECORD, where each row holds message text, a creation
 * date, guardian, phone, source and entry ids, and a memo. It extends EOTEntity and sets that base
 * type's eotstatus in one constructor. It answers the inherited description, child and ordering
 * calls with null, empty or zero results, and gives fixed lists of property names.
 */
package com.meldavan.scm.pub.message.autosendrecord.domain;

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
@Table(name = "PUB_MESSAGE_RECORD")
public class AutoSendrecord extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the database sequence PUB_MESSAGE_RECORD_seq through the named generator,
	 * and stays null until the record is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_MESSAGE_RECORD_seq")
	@SequenceGenerator(name = "PUB_MESSAGE_RECORD_seq", sequenceName = "PUB_MESSAGE_RECORD_seq")
	private Long seqid;
	
    
     @Column(name="MESSAGE") 
     private String message;
    
     @Column(name="CREDATE") 
     private Date credate;
    
     @Column(name="GUARDIAN") 
     private String guardian;
    
     @Column(name="PHONE") 
     private String phone;
    
     @Column(name="SOURCEID") 
     private Long sourceid;
    
     @Column(name="MEMO") 
     private String memo;
     
     /**
      * The entry id is a plain numeric column, not a mapped relation.
      */
     @Column(name="ENTRYID") 
     private Long entryid;

     public Long getSeqid() {
 		return seqid;
 	}



 	public void setSeqid(Long seqid) {
 		this.seqid = seqid;
 	}
 	
     
    /** default constructor */
    public AutoSendrecord() {
    }
    
    /**
     * The EOTDefObj argument is never read; the only change from the default constructor is
     * setting eotstatus to EOTConstant.EOTSTATUS_NULL.
     */
    public AutoSendrecord(EOTDefObj eotDefObj) {
    	super();
    	setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    
   
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    public void setCredate(Date credate) {
        this.credate = credate;
    }
    
    public Date getCredate() {
        return this.credate;
    }
    
    public void setGuardian(String guardian) {
        this.guardian = guardian;
    }
    
    public String getGuardian() {
        return this.guardian;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public String getPhone() {
        return this.phone;
    }
    
    public void setSourceid(Long sourceid) {
        this.sourceid = sourceid;
    }
    
    public Long getSourceid() {
        return this.sourceid;
    }
    
    public void setMemo(String memo) {
        this.memo = memo;
    }
    
    public String getMemo() {
        return this.memo;
    }

    
    
    public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}



	public Long getEntryid() {
		return entryid;
	}


   
   public String getDescription() {
      return null;
   }
   public java.util.List<EOTEntity> getChildDataByFormId(String childFormId) {
      return null;
   }
   public String[] getChildsID() {
      return new String[0];
   }
   /**
    * Returns 0 for any argument, so all records compare equal and a stable sort keeps their input
    * order.
    */
   public int compareTo(Object o) {
      return 0;
   }



   /**
    * Names exactly the fields declared in this class, in declaration order, with seqid moved last.
    */
   public String[] getAllProperties() {
      return new String[] {"message","credate","guardian","phone","sourceid","memo","entryid","seqid"};
   }

   /**
    * Unlike getAllProperties, this list drops the plain entryid and adds names not declared here:
    * eotstatus, processinstanceid, wf_status, and the dotted paths entry.entryname and
    * entry.entryid.
    */
   public String[] getllPropertiesNew() {
   	 return new String[] {"message","credate","guardian","phone","sourceid","memo","eotstatus","processinstanceid","wf_status","entry.entryname","entry.entryid","seqid"};
   }
   
  
}
