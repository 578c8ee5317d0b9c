/*
 * Carries one flat finance-need row: ids, needtotal, needdate, company name and the invnocont
 * fields, plus the same selection and per-request working fields as BlendFinCom. Its needtotal,
 * needdate, invnocont, invnocontdtl and comname mirror the finneeddtl paths that
 * FinComDtl.getAllProperties lists. No member computes anything; every accessor stores or returns
 * its field unchanged, and null is accepted everywhere except the selection flag.
 */
package com.meldavan.scm.pub.base.fincom.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

public class BlendFinNeed extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private Long needtlid;
	private Long neeid;
	/**
	 * invnocont is a Long, while invnocontdtl below is a String and invnocontname holds a name, so
	 * the three cannot be swapped for one another.
	 */
	private Long invnocont;
	private String invnocontdtl;
	/**
	 * needtotal, cantotal and fintotal are set independently; no method here checks that they
	 * agree.
	 */
	private BigDecimal needtotal;
	private BigDecimal cantotal;
	private BigDecimal fintotal;
	private Date needdate;
	private Long needcomid;
	private String comname;
	private String invnocontname;

	@Transient
	private BigDecimal thisQty; //本次申请数量
	@Transient
	private BigDecimal thistotal;//本次申请金额的转换
	/**
	 * Because it is primitive, it defaults to false; the accessors make the bean property
	 * "selected".
	 */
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

	public Long getNeedtlid() {
		return needtlid;
	}

	public void setNeedtlid(Long needtlid) {
		this.needtlid = needtlid;
	}

	public Long getNeeid() {
		return neeid;
	}

	public void setNeeid(Long neeid) {
		this.neeid = neeid;
	}

	public Long getInvnocont() {
		return invnocont;
	}

	public void setInvnocont(Long invnocont) {
		this.invnocont = invnocont;
	}

	public String getInvnocontdtl() {
		return invnocontdtl;
	}

	public void setInvnocontdtl(String invnocontdtl) {
		this.invnocontdtl = invnocontdtl;
	}

	public BigDecimal getNeedtotal() {
		return needtotal;
	}

	public void setNeedtotal(BigDecimal needtotal) {
		this.needtotal = needtotal;
	}

	public Date getNeeddate() {
		return needdate;
	}

	public void setNeeddate(Date needdate) {
		this.needdate = needdate;
	}

	public Long getNeedcomid() {
		return needcomid;
	}

	public void setNeedcomid(Long needcomid) {
		this.needcomid = needcomid;
	}

	public String getComname() {
		return comname;
	}

	public void setComname(String comname) {
		this.comname = comname;
	}

	public String getInvnocontname() {
		return invnocontname;
	}

	public void setInvnocontname(String invnocontname) {
		this.invnocontname = invnocontname;
	}

	/**
	 * The argument is ignored, so all instances compare equal, and a stable sort keeps the
	 * original order.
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
