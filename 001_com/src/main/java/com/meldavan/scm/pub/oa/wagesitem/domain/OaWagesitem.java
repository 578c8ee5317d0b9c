/*
 * Maps one header row of OA_WAGES_ITEM as a JPA entity on the EOTEntity base; the detail rows in
 * OaItemta point back to it through wagesitemid. Columns have plain accessors, inputMan is
 * transient and filled by callers, and the getAllProperties and getllPropertiesNew overrides give
 * property-name lists to the base class. Child data is exposed by form id: getChildsID names the
 * single child form "oaItemta", and getChildDataByFormId answers only that id by delegating to
 * getOaItemtas.
 */
package com.meldavan.scm.pub.oa.wagesitem.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * OaWagesitem object 维护 Table OA_WAGES_ITEM.
 */
@Entity
@Table(name = "OA_WAGES_ITEM")
public class OaWagesitem extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from OA_WAGES_ITEM_seq when the entity is persisted, so the value that detail rows
	 * store in wagesitemid exists only after the header is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_WAGES_ITEM_seq")
	@SequenceGenerator(name = "OA_WAGES_ITEM_seq", sequenceName = "OA_WAGES_ITEM_seq")
	private Long wagesitemid;

	@Column(name="ENTRYID")
	private Long entryid;
	@Column(name="CREDATE")
	private Date credate;
	@Column(name="INPUTMANID")
	private Long inputmanid;
	@Column(name="USESTATUS")
	private Long usestatus;
	@Column(name="MEMO")
	private String memo;
	@Column(name="CALCULATYPE")
	private Long calculatype;
	@Column(name="ITEMNAME")
	private Long itemname;


/**
 * Transient, so JPA leaves it null; it does not follow changes to inputmanid.
 */
@Transient
@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
private Employee inputMan;

	
	public Long getWagesitemid() {
		return wagesitemid;
	}
	public void setWagesitemid(Long wagesitemid) {
		this.wagesitemid = wagesitemid;
	}
	
public OaWagesitem() {
		super();
	}
	
	/**
	 * Marks the new entity with EOTSTATUS_NULL; the definition object is not read.
	 */
	public OaWagesitem(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

public Employee getInputMan() {
	return  inputMan;
}
public void setInputMan(Employee inputMan) {
	this.inputMan = inputMan;
}



    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }
    public Long getEntryid() {
        return entryid;
    }
    public void setCredate(Date credate) {
        this.credate = credate;
    }
    public Date getCredate() {
        return credate;
    }
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }
    public Long getInputmanid() {
        return inputmanid;
    }
/**
 * Overrides the base setter, so base-class status updates land in this entity's USESTATUS column.
 */
@Override
public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus; 
	}
    
	public Long getUsestatus() {
	  	return usestatus;
	}
    public void setMemo(String memo) {
        this.memo = memo;
    }
    public String getMemo() {
        return memo;
    }
    public void setCalculatype(Long calculatype) {
        this.calculatype = calculatype;
    }
    public Long getCalculatype() {
        return calculatype;
    }
public List<EOTEntity> getChildDataByFormId(String childFormId) {
    	// The id must match the "oaItemta" string from getChildsID exactly, case included; any
    	// other id, or null, gives null. Calling equals on the literal keeps a null id from
    	// throwing.
    	if("oaItemta".equals(childFormId)) {
			// The raw List is handed back as List<EOTEntity> without element checks, so
			// getOaItemtas must put only EOTEntity instances in it.
			List details = getOaItemtas();
			return details;
		}
    	return null;
    }
    private List getOaItemtas() {
		/* 
            此处编写获取子表数据的代码
		*/
		return null;
	}
public String[] getChildsID() {
	return new String[] { "oaItemta", };
}
public int compareTo(Object o) {
    return 0;
}



@Override
public String[] getAllProperties() {
	// Ends with the path inputMan.employeeName, read through the transient employee, so that value
	// is present only when inputMan has been set.
	return new String[] { "entryid","credate","inputmanid","usestatus","memo","calculatype","itemname","wagesitemid","inputMan.employeeName",   };
}



// 获取所有属性，含工作流的属性
public String[] getllPropertiesNew() {
	// Workflow variant: adds wf_status, processinstanceid and eotstatus, and uses dotted paths for
	// the entry and the input man.
	return new String[] {"entry.entryname","entry.entryid","credate","inputMan.employeeId","inputMan.employeeName","usestatus","wf_status","processinstanceid","eotstatus","memo","calculatype","itemname","wagesitemid", };
}


	public String getDescription() {
		return null;
	}
	public Long getItemname() {
		return itemname;
	}
	public void setItemname(Long itemname) {
		this.itemname = itemname;
	}
}
