/*
 * JPA entity for one row of the table ZX_GOODS_ACCOUNT. A row holds the company, the goods and its
 * type, a confirm date, a summary, several BigDecimal quantity columns, settlement quantities, a
 * unit price and totals, plus three Long source references. The key iodtlid is drawn from a
 * database sequence, and GoodsStAccountTableForm orders its rows by it. GoodsAccountQuery mirrors
 * most of these fields as typed query criteria, and GoodsStAccountForm and GoodsStAccountView use
 * empty instances of this class as their backing objects.
 */
package com.meldavan.scm.st.base.goodsaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 
 * <p> Title：商品</p>
 *
 * <p> Description： 商品</p>
 */
@Entity
@Table(name = "ZX_GOODS_ACCOUNT")
public class GoodsAccount extends EOTEntity {
	private static final long serialVersionUID = 1L;


	/**
	 * The key is generated from the sequence ZX_GOODS_ACCOUNT_seq, so it stays null on a new
	 * object until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "ZX_GOODS_ACCOUNT_seq")
	@SequenceGenerator(name = "ZX_GOODS_ACCOUNT_seq", sequenceName = "ZX_GOODS_ACCOUNT_seq")
	private Long iodtlid;
	public void setIodtlid(Long iodtlid) {
		this.iodtlid = iodtlid;
	}
	public Long getIodtlid() {
		return iodtlid;
	}
	
	/**
	 * Forms, views and beforeNew use this constructor to get a record with every field null.
	 */
	public GoodsAccount() {
		
	}
	
	/**
	 * The argument is never read; the only effect is setting the EOT status to EOTSTATUS_NULL.
	 */
	public GoodsAccount(EOTDefObj eotdefobj) {
		
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
    @Column(name = "COMPANYID")
 	private String companyid;
    
    public void setCompanyid(String companyid) {
    	this.companyid = companyid;
    }
    
    public String getCompanyid() {
    	return companyid;
    }
    
    @Column(name = "COMPANYNAME")
 	private String companyname;
   
    public void setCompanyname(String companyname) {
    	this.companyname = companyname;
    }
    
    public String getCompanyname() {
    	return companyname;
    }
    
    /**
     * For the confirmdate criterion, GoodsStAccountTableForm.doQuery reads only the start value
     * and turns it into a yyyy-MM-dd string.
     */
    @Column(name = "CONFIRMDATE")
 	private Date confirmdate;
    
    public void setConfirmdate(Date confirmdate) {
    	this.confirmdate = confirmdate;
    }
    
    public Date getConfirmdate() {
    	return confirmdate;
    }
    
    @Column(name = "GOODSID")
 	private Long goodsid;
    
    public void setGoodsid(Long goodsid) {
    	this.goodsid = goodsid;
    }
    
    public Long getGoodsid() {
    	return goodsid;
    }
    
    @Column(name = "GOODSNAME")
 	private String goodsname;
    
    public void setGoodsname(String goodsname) {
    	this.goodsname = goodsname;
    }
    
    public String getGoodsname() {
    	return goodsname;
    }
    
    @Column(name = "GOODSTYPE")
 	private String goodstype;
    
    public void setGoodstype(String goodstype) {
    	this.goodstype = goodstype;
    }
    
    public String getGoodstype() {
    	return goodstype;
    }
    
    @Column(name = "SUMMARY")
 	private String summary;
    
    public void setSummary(String summary) {
    	this.summary = summary;
    }
    
    public String getSummary() {
    	return summary;
    }
    
    /**
     * Quantities are BigDecimal, so they keep an exact decimal scale, and any of them may be null
     * on a new record.
     */
    @Column(name = "GOODSQTY")
 	private BigDecimal goodsqty;
    
    public void setGoodsqty(BigDecimal goodsqty) {
    	this.goodsqty = goodsqty;
    }
    
    public BigDecimal getGoodsqty() {
    	return goodsqty;
    }
    
    @Column(name = "INQTY")
 	private BigDecimal inqty;
    
    public void setInqty(BigDecimal inqty) {
    	this.inqty = inqty;
    }
    
    public BigDecimal getInqty() {
    	return inqty;
    }
    
    @Column(name = "OUTQTY")
 	private BigDecimal outqty;
    
    public void setOutqty(BigDecimal outqty) {
    	this.outqty = outqty;
    }
    
    public BigDecimal getOutqty() {
    	return outqty;
    }
    
    @Column(name = "LSQTY")
 	private BigDecimal lsqty;
    
    public void setLsqty(BigDecimal lsqty) {
    	this.lsqty = lsqty;
    }
    
    public BigDecimal getLsqty() {
    	return lsqty;
    }
    
    @Column(name = "SASETTLEQTY")
 	private BigDecimal sasettleqty;
    
    @Column(name = "FINALGOODSQTY")
 	private BigDecimal finalgoodsqty;
    
    @Column(name = "finalsettlegoodsqty")
    private BigDecimal finalsettlegoodsqty; 
    
    @Column(name = "unitprice")
 	private BigDecimal unitprice;
    
    @Column(name = "total")
 	private BigDecimal total;
    
    private BigDecimal settletotal; 
    
    
    @Column(name = "finaltotal")
    private BigDecimal finaltotal; 
    
    /**
     * The property, its column, its getter and its setter all use the spelling finalsettletatle,
     * and callers must use the same spelling.
     */
    @Column(name = "finalsettletatle")
 	private BigDecimal finalsettletatle;
    
    public BigDecimal getSasettleqty() {
		return sasettleqty;
	}

	public void setSasettleqty(BigDecimal sasettleqty) {
		this.sasettleqty = sasettleqty;
	}

	public void setFinalgoodsqty(BigDecimal finalgoodsqty) {
    	this.finalgoodsqty = finalgoodsqty;
    }
    
    public BigDecimal getFinalgoodsqty() {
    	return finalgoodsqty;
    }
    
    @Column(name = "SOURCEID")
 	private Long sourceid;
    
    public void setSourceid(Long sourceid) {
    	this.sourceid = sourceid;
    }
    
    public Long getSourceid() {
    	return sourceid;
    }
    
    @Column(name = "SOURCEDOCID")
 	private Long sourcedocid;
    
    public void setSourcedocid(Long sourcedocid) {
    	this.sourcedocid = sourcedocid;
    }
    
    public Long getSourcedocid() {
    	return sourcedocid;
    }
    
    @Column(name = "COMEFROM")
 	private Long comefrom;
    
    public void setComefrom(Long comefrom) {
    	this.comefrom = comefrom;
    }
    
    public Long getComefrom() {
    	return comefrom;
    }
    
    

	public BigDecimal getFinalsettlegoodsqty() {
		return finalsettlegoodsqty;
	}

	public void setFinalsettlegoodsqty(BigDecimal finalsettlegoodsqty) {
		this.finalsettlegoodsqty = finalsettlegoodsqty;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getSettletotal() {
		return settletotal;
	}

	public void setSettletotal(BigDecimal settletotal) {
		this.settletotal = settletotal;
	}

	public BigDecimal getFinaltotal() {
		return finaltotal;
	}

	public void setFinaltotal(BigDecimal finaltotal) {
		this.finaltotal = finaltotal;
	}

	public BigDecimal getFinalsettletatle() {
		return finalsettletatle;
	}

	public void setFinalsettletatle(BigDecimal finalsettletatle) {
		this.finalsettletatle = finalsettletatle;
	}

	/**
	 * Returns null for any child form id, and getChildsID returns an empty array, so the entity
	 * reports no child collections.
	 */
	@Override
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

	@Override
	public String[] getChildsID() {
		return new String[0];
	}

	@Override
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String getDescription() {
		// The entity supplies no description text and returns null.
		return null;
	}
	
	public String[] getAllProperties() {
		// Flat property names, ending with the key iodtlid. The fields total and settletotal exist
		// on this class but are not in this list.
		return new String[] {	"companyid",
												"companyname",
												"confirmdate",
												"goodsid",
												"goodsname",
												"goodstype",
												"summary",
												"goodsqty",
												"inqty",
												"outqty",
												"lsqty",
												"sasettleqty",
												"finalgoodsqty",
												"finalsettlegoodsqty",
												"unitprice",
												"finaltotal",
												"finalsettletatle",
												"sourceid",
												"sourcedocid",
												"comefrom",
												"iodtlid",
		};
	}
	
	public String[] getllPropertiesNew(){
		// A second list that mixes dotted paths, such as company.companyid and goods.goodsname,
		// with flat names. It has no settlement, price or total entries.
		return new String[]{"company.companyid",
				"company.companyname",
				"company.companyopcode",
				"companyname",
				"confirmdate",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goodsname",
				"goodstype",
				"summary",
				"goodsqty",
				"inqty",
				"outqty",
				"lsqty",
				"finalgoodsqty",
				"sourceid",
				"sourcedocid",
				"comefrom",
				"iodtlid"};
	}
}
