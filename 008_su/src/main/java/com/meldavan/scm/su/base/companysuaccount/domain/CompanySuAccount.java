/*
 * JPA entity mapped to table BMS_SU_ACCOUNT with one row per companyid. Each row holds a company's
 * account figures as BigDecimal: the opening balance, supply total, advance received, advance
 * paid, settled total and unsettled total, plus the salesperson's id and name. Apart from the
 * accessors, the class overrides EOTEntity with fixed answers. getAllProperties is a hand-kept
 * list of the field names and must be updated whenever a field is added.
 */
package com.meldavan.scm.su.base.companysuaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "BMS_SU_ACCOUNT")
public class CompanySuAccount extends EOTEntity
{
    private static final long serialVersionUID = 1L;
    
    public CompanySuAccount()
    {
    }
    
    /**
     * The EOTDefObj argument is ignored. This constructor only marks the object with
     * EOTSTATUS_NULL, which the no-arg constructor does not do.
     */
    public CompanySuAccount(EOTDefObj eotDefObj)
    {
        super();
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

  //公司名称
    @Column(name = "companyname")
	private String companyname;
    //合约期初余额
  	@Column(name = "lasttotal")
      private BigDecimal lasttotal;
    
    
    //供应款合计
    @Column(name = "SUTOTAL")
    private BigDecimal sutotal;

    //预收款
    @Column(name = "PAYTOTAL")
    private BigDecimal paytotal;
    
    //预付款
   @Column(name = "PAYABLETOTAL")
    private BigDecimal payabletotal;
    

  
    
    //结算合计
    @Column(name = "SETTOTAL")
    private BigDecimal settotal;

    //未结算合计
    @Column(name = "NOSETTOTAL")
    private BigDecimal nosettotal;
    

   
    @Id
    //公司ID
    private Long companyid;
    
    //业务员ID
    @Column(name = "entryid")
    private Long entryid;
    
    //业务员名称
    @Column(name = "entryname")
    private String entryname;
    
 

   
    public void setSutotal(BigDecimal sutotal)
    {
        this.sutotal = sutotal;
    }
    
    public BigDecimal getSutotal()
    {
        return sutotal;
    }

    public void setPaytotal(BigDecimal paytotal)
    {
        this.paytotal = paytotal;
    }
    
    public BigDecimal getPaytotal()
    {
        return paytotal;
    }

    public void setPayabletotal(BigDecimal payabletotal)
    {
        this.payabletotal = payabletotal;
    }
    
    public BigDecimal getPayabletotal()
    {
        return payabletotal;
    }

    public Long getCompanyid()
    {
        return companyid;
    }

    public void setCompanyid(Long companyid)
    {
        this.companyid = companyid;
    }

    public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

    public BigDecimal getLasttotal() {
		return lasttotal;
	}

	public void setLasttotal(BigDecimal lasttotal) {
		this.lasttotal = lasttotal;
	}

	public BigDecimal getSettotal() {
		return settotal;
	}

	public void setSettotal(BigDecimal settotal) {
		this.settotal = settotal;
	}

	public BigDecimal getNosettotal() {
		return nosettotal;
	}

	public void setNosettotal(BigDecimal nosettotal) {
		this.nosettotal = nosettotal;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public String getEntryname() {
		return entryname;
	}

	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}

	/**
	 * This entity has no child forms: it returns null here and an empty array from getChildsID.
	 */
	@Override
    public List<EOTEntity> getChildDataByFormId(String childFormId)
    {
        return null;
    }

    @Override
    public String[] getChildsID()
    {
        return new String[0];
    }

    /**
     * Always returns 0, so every pair compares equal and a stable sort keeps the input order.
     */
    @Override
    public int compareTo(Object o)
    {
        return 0;
    }

	/**
	 * Lists all ten mapped fields by property name; the order here does not follow the field
	 * declaration order.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"lasttotal","sutotal","paytotal","payabletotal","companyid","companyname","entryid","entryname","settotal","nosettotal"};
	}

	/**
	 * Returns a second fixed list of property names, separate from getAllProperties.
	 */
	@Override
	public String[] getllPropertiesNew() {
		return new String[]{"confirmdate","sourceid","summary","sutotal","paytotal","payabletotal","id"};
	}

	@Override
	public String getDescription() {
		return null;
	}

	
}
