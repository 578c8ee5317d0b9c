/*
 * JPA entity for one row of JS_REBATE_DETAILS, a per-goods line holding quantity, unit price, line
 * total, policy price and commission. The key jsrdid is drawn from the JS_REBATE_DETAILS_seq
 * sequence on save. jsrpid and sourceid are plain Long columns, not mapped associations.
 * total_line is stored as given: nothing here derives it from goodsqty and unitprice.
 * getAllProperties returns the property names, including eotstatus, processinstanceid and
 * wf_status, which are not fields of this class.
 */
package com.meldavan.scm.pub.js.jsresult.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="JS_REBATE_DETAILS")
public class JsResult extends EOTEntity {

    private static final long serialVersionUID = 1L;
	
	/**
	 * The named sequence generator assigns jsrdid, so new rows should leave it null; the DAO's
	 * saveOrUpdate treats a non-null jsrdid as an existing row to update.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="JS_REBATE_DETAILS_seq")
	@SequenceGenerator(name="JS_REBATE_DETAILS_seq",sequenceName="JS_REBATE_DETAILS_seq")
    private Long jsrdid;
	@Column(name="JSRPID")
    private Long jsrpid;
	@Column(name="SOURCEID")
	private Long sourceid;
	@Column(name="GOODSID")
    private Long goodsid;
	@Column(name="GOODSQTY")
    private BigDecimal goodsqty;
	@Column(name="UNITPRICE")
    private BigDecimal unitprice;
	/**
	 * The underscore carries into the accessor names and property lists, so property paths must
	 * spell it total_line.
	 */
	@Column(name="TOTAL_LINE")
    private BigDecimal total_line;
	@Column(name="POLICYPRICE")
    private BigDecimal policyprice;
	@Column(name="COMMISSION")
    private BigDecimal commission;
	@Column(name="MEMO")
    private String memo;

    public Long getJsrdid() {
		return jsrdid;
	}

	public void setJsrdid(Long jsrdid) {
		this.jsrdid = jsrdid;
	}

	/**
	 * JPA needs this no-argument constructor to create instances when loading rows; it leaves
	 * eotstatus at the inherited default.
	 */
	public JsResult(){
    	
    }
	/**
	 * Only sets eotstatus to EOTSTATUS_NULL; all mapped fields stay null.
	 */
	public JsResult(EOTDefObj eotDefObj) {

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	public void setJsrpid(Long jsrpid) {
        this.jsrpid = jsrpid;
    }

    public Long getJsrpid() {
        return jsrpid;
    }

    public void setSourceid(Long sourceid) {
        this.sourceid = sourceid;
    }

    public Long getSourceid() {
        return sourceid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    public BigDecimal getUnitprice() {
        return unitprice;
    }

    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    public BigDecimal getTotal_line() {
        return total_line;
    }

    public void setPolicyprice(BigDecimal policyprice) {
        this.policyprice = policyprice;
    }

    public BigDecimal getPolicyprice() {
        return policyprice;
    }

    public void setCommission(BigDecimal commission) {
        this.commission = commission;
    }

    public BigDecimal getCommission() {
        return commission;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }


    public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	
	public String[] getChildsID() {
		return new String[]{};
	}

    public int compareTo(Object o) {
        return 0;
    }

    public String  getDescription() {
		return null;
	}

    /**
     * jsrdid comes last, after the inherited status and workflow names, instead of first with the
     * other columns.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {"jsrpid", "sourceid", "goodsid", "goodsqty", "unitprice",
                             "total_line", "policyprice", "commission", "memo", "eotstatus",
                             "processinstanceid", "wf_status","jsrdid"} ;
    }

	/**
	 * Same list with goodsid replaced by goods.goodsid, goods.goodsname and goods.opcode, which
	 * are dotted paths through a goods property instead of the plain goodsid column.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {"jsrpid", "sourceid", "goods.goodsid", "goods.goodsname", "goods.opcode", "goodsqty",
                "unitprice", "total_line", "policyprice", "commission", "memo", "eotstatus",
                "processinstanceid", "wf_status","jsrdid"};
	}

}
