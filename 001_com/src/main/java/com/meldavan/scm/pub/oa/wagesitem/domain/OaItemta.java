/*
 * Maps one detail row of OA_WAGES_ITEMDTL as a JPA entity on the EOTEntity base. Each row holds an
 * amount, item type values, a memo and the id of the OaWagesitem header row it belongs to. Scalar
 * fields map to columns and have plain accessors, while inputMan and oaWagesitem are transient, so
 * callers must fill them by hand. The base class is served through overrides: getEOTId exposes the
 * sequence key, and getAllProperties and getllPropertiesNew supply property-name lists. The class
 * declares no child forms of its own.
 */
package com.meldavan.scm.pub.oa.wagesitem.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.math.BigDecimal;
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
 * OaItemta object 维护 Table OA_WAGES_ITEMDTL.
 */
@Entity
@Table(name = "OA_WAGES_ITEMDTL")
public class OaItemta extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The persistence provider draws the key from OA_WAGES_ITEMDTL_seq when the entity is
	 * persisted, so on a new object it stays null until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_WAGES_ITEMDTL_seq")
	@SequenceGenerator(name = "OA_WAGES_ITEMDTL_seq", sequenceName = "OA_WAGES_ITEMDTL_seq")
	private Long wageitemdtlid;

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
	@Column(name="ITEMTYPEMES")
	private Long itemtypemes;
	@Column(name="MONEY")
	private BigDecimal money;
	@Column(name="ITEMTYPE")
	private Long itemtype;
	/**
	 * Holds the key of the owning OA_WAGES_ITEM row; nothing in this class checks that the row
	 * exists.
	 */
	@Column(name="WAGESITEMID")
	private Long wagesitemid;


@Transient
@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
private Employee inputMan;
/**
 * Also transient: setting this object does not update wagesitemid, so keep the two in step when
 * both are used.
 */
@Transient
@JoinColumn(name = "wagesitemid", referencedColumnName = "wagesitemid")
private OaWagesitem oaWagesitem;

	
	public Long getWageitemdtlid() {
		return wageitemdtlid;
	}
	public void setWageitemdtlid(Long wageitemdtlid) {
		this.wageitemdtlid = wageitemdtlid;
	}
	
/**
 * Returns the generated key, so it is null before the entity is persisted.
 */
@Override
public Long getEOTId() {
	return this.getWageitemdtlid();
   	}
    
public OaItemta() {
		super();
	}
	
	/**
	 * Marks the new entity with EOTSTATUS_NULL; no field is taken from the definition object.
	 */
	public OaItemta(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

public Employee getInputMan() {
	return  inputMan;
}
public void setInputMan(Employee inputMan) {
	this.inputMan = inputMan;
}
public OaWagesitem getOaWagesitem() {
	return  oaWagesitem;
}
public void setOaWagesitem(OaWagesitem oaWagesitem) {
	this.oaWagesitem = oaWagesitem;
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
 * Overrides the base setter, so base-class code that sets the use status writes this entity's
 * USESTATUS column.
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
    public void setItemtypemes(Long itemtypemes) {
        this.itemtypemes = itemtypemes;
    }
    public Long getItemtypemes() {
        return itemtypemes;
    }
    public void setMoney(BigDecimal money) {
        this.money = money;
    }
    public BigDecimal getMoney() {
        return money;
    }
    public void setItemtype(Long itemtype) {
        this.itemtype = itemtype;
    }
    public Long getItemtype() {
        return itemtype;
    }
    public void setWagesitemid(Long wagesitemid) {
        this.wagesitemid = wagesitemid;
    }
    public Long getWagesitemid() {
        return wagesitemid;
    }
/**
 * Returns null for every form id, matching the empty array that getChildsID gives below.
 */
public List<EOTEntity> getChildDataByFormId(String childFormId) {
    	return null;
    }
public String[] getChildsID() {
	return new String[] { };
}
public int compareTo(Object o) {
    return 0;
}



@Override
public String[] getAllProperties() {
	// Plain field names for the base class, including itemtypemesage, which the workflow list
	// below leaves out.
	return new String[] { "entryid","credate","inputmanid","usestatus","memo","itemtypemes","money","itemtype","wagesitemid","wageitemdtlid","itemtypemesage", };
}



// 获取所有属性，含工作流的属性
public String[] getllPropertiesNew() {
	// Adds the workflow keys wf_status, processinstanceid and eotstatus. It also uses dotted paths
	// such as inputMan.employeeName, which read through a related object, so those values are
	// present only when inputMan has been set.
	return new String[] {"entry.entryname","entry.entryid","credate","inputMan.employeeId","inputMan.employeeName","usestatus","wf_status","processinstanceid","eotstatus","memo","itemtypemes","money","itemtype","wagesitemid","wageitemdtlid", };
}


	public String getDescription() {
		return null;
	}
	/**
	 * Mapped like the columns above even though it is declared last; field order does not affect
	 * the JPA mapping.
	 */
	@Column(name="ITEMTYPEMESAGE")
	private String itemtypemesage;
	public String getItemtypemesage() {
		return itemtypemesage;
	}
	public void setItemtypemesage(String itemtypemesage) {
		this.itemtypemesage = itemtypemesage;
	}
}
