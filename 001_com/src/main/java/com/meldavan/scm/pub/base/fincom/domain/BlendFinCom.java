/*
 * Carries one flat finance row whose dtlid, needcomid, invno, invdate and total_line share names
 * with FinComDtl's columns, alongside company and item fields and the working values of one
 * request. It carries no @Entity of its own, and every member is a plain accessor, so no value is
 * derived here. Totals and ids are stored exactly as given and may be null; only the selection
 * flag is primitive.
 */
package com.meldavan.scm.pub.base.fincom.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

public class BlendFinCom extends EOTEntity{
	private static final long serialVersionUID = 1L;
	private Long dtlid;
	private Long needcomid;
    private Date invdate;
    private String invno;
    private BigDecimal total_line;
    private String comname;
    private Long comid;
    private Long invnocont;
    private String bxxmname;
    private String xmmx;
    private Long bxxmid;
    /**
     * cantotal and fintotal are separate amounts with separate setters; nothing here keeps them
     * consistent with total_line.
     */
    private BigDecimal cantotal;
    private BigDecimal fintotal;
    @Transient
    private BigDecimal thisQty; //本次申请数量
    @Transient
    private BigDecimal thistotal;//本次申请金额的转换
    @Transient
    private boolean isSelected;
    @Transient
    private Long userqty;//本次申请采购数量
    
    
	public boolean isSelected() {
		return isSelected;
	}

	public BigDecimal getCantotal() {
		return cantotal;
	}
	
	public void setCantotal(BigDecimal cantotal) {
		this.cantotal = cantotal;
	}

	public Long getComid() {
		return comid;
	}

	public void setComid(Long comid) {
		this.comid = comid;
	}

	public BigDecimal getFintotal() {
		return fintotal;
	}
	
	public void setFintotal(BigDecimal fintotal) {
		this.fintotal = fintotal;
	}
	
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public Long getUserqty() {
		return userqty;
	}

	public void setUserqty(Long userqty) {
		this.userqty = userqty;
	}

	public BigDecimal getThisQty() {
		return thisQty;
	}


	public void setThisQty(BigDecimal thisQty) {
		this.thisQty = thisQty;
	}


	public BigDecimal getThistotal() {
		return thistotal;
	}


	public void setThistotal(BigDecimal thistotal) {
		this.thistotal = thistotal;
	}


	public Long getDtlid() {
		return dtlid;
	}


	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}


	public Long getNeedcomid() {
		return needcomid;
	}


	public void setNeedcomid(Long needcomid) {
		this.needcomid = needcomid;
	}


	public Date getInvdate() {
		return invdate;
	}


	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}


	public String getInvno() {
		return invno;
	}


	public void setInvno(String invno) {
		this.invno = invno;
	}


	public BigDecimal getTotal_line() {
		return total_line;
	}


	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}


	public String getComname() {
		return comname;
	}


	public void setComname(String comname) {
		this.comname = comname;
	}


	public Long getInvnocont() {
		return invnocont;
	}


	public void setInvnocont(Long invnocont) {
		this.invnocont = invnocont;
	}


	public String getBxxmname() {
		return bxxmname;
	}


	public void setBxxmname(String bxxmname) {
		this.bxxmname = bxxmname;
	}
	
	public String getXmmx() {
		return xmmx;
	}

	public void setXmmx(String xmmx) {
		this.xmmx = xmmx;
	}

	public Long getBxxmid() {
		return bxxmid;
	}

	public void setBxxmid(Long bxxmid) {
		this.bxxmid = bxxmid;
	}

	/**
	 * The argument is ignored, so every instance compares equal to anything, including null, and a
	 * stable sort of these rows keeps their input order.
	 */
	@Override
	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String getDescription() {
		return null;
	}

}
