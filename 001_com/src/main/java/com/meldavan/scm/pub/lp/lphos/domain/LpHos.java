/*
 * JPA entity for table LP_PUB_CUSTOMER_HOS, one row per customer service location (the Chinese
 * field comments name each column: service-location customer id, name, number, status, entered-by
 * and entry date). The key hosid comes from a database sequence. All other columns are plain
 * scalars, so the customer and the person who entered the row are held only as numeric ids.
 * getAllProperties names the persisted fields, while getllPropertiesNew describes a wider view
 * that adds dotted paths through customer and inputMan plus the base status fields. This entity
 * has no child forms.
 */
package com.meldavan.scm.pub.lp.lphos.domain;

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
@Table(name="LP_PUB_CUSTOMER_HOS"
)

public class LpHos extends EOTEntity   {

	private static final long serialVersionUID = 1L;
    /**
     * hosid stays null until save or flush draws it from LP_PUB_CUSTOMER_HOS_seq. Because
     * attachDirty's saveOrUpdate treats a non-null hosid as an existing row, setting it by hand
     * makes a new object update instead of insert.
     */
    @Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="LP_PUB_CUSTOMER_HOS_seq")
	@SequenceGenerator(name="LP_PUB_CUSTOMER_HOS_seq", sequenceName="LP_PUB_CUSTOMER_HOS_seq")
    private Long hosid;
  	public void setHosid(Long hosid) {
		this.hosid = hosid;
	}
	public Long getHosid() {
		return hosid;
	}
	@Column(name = "CUSTOMID") 
    private java.lang.Long customid;
    @Column(name = "HOSNAME") 
    private java.lang.String hosname;
    @Column(name = "HOSOPCODE") 
    private java.lang.String hosopcode;
    @Column(name = "USESTATUS") 
    private java.lang.Long usestatus;
    @Column(name = "INPUTMANID") 
    private java.lang.Long inputmanid;
    @Column(name = "CREDATE") 
    private java.util.Date credate;
    @Column(name = "EMPLOYEEID")
    private java.lang.Long employeeid;

    /**
     * JPA needs this no-argument constructor to build instances when loading rows.
     */
    public LpHos(){
    	
    }

    /**
     * The EOTDefObj argument is never read; the only effect is setting eotstatus to
     * EOTSTATUS_NULL, which the no-argument constructor does not do.
     */
    public LpHos(EOTDefObj eotDefObj) {
    	this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

    /**
	 * 服务地点客户id
	 * @store-name LP_PUB_CUSTOMER_HOS.CUSTOMID
	 */
    public void setCustomid(java.lang.Long value) {
        this.customid = value;
    }
    
    public java.lang.Long getCustomid() {
        return customid;
    }
	/**
	 * 服务地点名称
	 * @store-name LP_PUB_CUSTOMER_HOS.HOSNAME
	 */
    public void setHosname(java.lang.String value) {
        this.hosname = value;
    }
    
    public java.lang.String getHosname() {
        return hosname;
    }
	/**
	 * 服务地点编号
	 * @store-name LP_PUB_CUSTOMER_HOS.HOSOPCODE
	 */
    public void setHosopcode(java.lang.String value) {
        this.hosopcode = value;
    }
    
    public java.lang.String getHosopcode() {
        return hosopcode;
    }
	/**
	 * 状态
	 * @store-name LP_PUB_CUSTOMER_HOS.USESTATUS
	 */
    @Override
	public void setUsestatus(java.lang.Long value) {
        this.usestatus = value;
    }
    
    public java.lang.Long getUsestatus() {
        return usestatus;
    }
	/**
	 * 录入人
	 * @store-name LP_PUB_CUSTOMER_HOS.INPUTMANID
	 */
    public void setInputmanid(java.lang.Long value) {
        this.inputmanid = value;
    }
    
    public java.lang.Long getInputmanid() {
        return inputmanid;
    }
	/**
	 * 录入日期
	 * @store-name LP_PUB_CUSTOMER_HOS.CREDATE
	 */
    public void setCredate(java.util.Date value) {
        this.credate = value;
    }
    
    public java.util.Date getCredate() {
        return credate;
    }

    public java.lang.Long getEmployeeid() {
		return employeeid;
	}
    
	public void setEmployeeid(java.lang.Long employeeid) {
		this.employeeid = employeeid;
	}

	/**
	 * This returns null, not an empty list, so callers iterating the result must check for null
	 * first.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) { 
				return null;
	}
		
	public String[] getChildsID() {
		String[] temp = {
		};
		return temp;
	}

	/**
	 * Every pair compares as equal, so a stable sort leaves LpHos lists in their original order.
	 */
	public int compareTo(Object other) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		String[] temp = {"customid"  ,"hosname"  ,"hosopcode"  ,"usestatus"  ,"inputmanid"  ,"credate", "hosid", "employeeid"};
		return temp;
	}
	
	public String[] getllPropertiesNew() {
		 // Positions carry meaning, as the inline index notes show: 0 to 8 are annotated, and 9 to
		 // 13 are eotstatus, processinstanceid, wf_status, hosid and employeeid. Reordering
		 // therefore shifts what index-based readers get. The customer and inputMan paths refer to
		 // associations that this class does not declare.
		 String[] lightVoProperties={"customer.customopcode","customer.customname"//0.所属客户；1.所属客户
	    		,"customer.customid","hosname" //2.客户ID,3.服务地点名称
	    		,"hosopcode","usestatus"//4.服务地点编号;5.状态
	    		,"inputMan.employeeId","inputMan.employeeName"//6.录入人id;7.录入人
	    		,"credate"//8.录入日期
	    		,"eotstatus", "processinstanceid", "wf_status"
	    		, "hosid" , "employeeid"
	    		};

		return lightVoProperties;
	}

	public String getDescription() {		
		return null;
	}
}
