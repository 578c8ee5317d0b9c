/*
 * Records one rejected goods line: the goods, lot and owner company, the quantities, when and by
 * whom it was checked, who entered it, and which source line it came from. No field has a default,
 * so every value, including the BigDecimal quantities, is null until set.
 */
package com.meldavan.scm.pub.util.info;

import java.math.BigDecimal;
import java.util.Date;

/**
* 拒收实体类
*/

public class Reject {
	/**
	 * Same coded values as the comefrom constants in GSPPhysicQualityCheckData, 0 and 1 for the
	 * two detail tables. comefrom is a plain Long and is not checked against them.
	 */
	public static final Long COMEFROM_BMS_ST_RE_DTL = Long.valueOf(0);//'bms_st_re_dtl'
    public static final Long COMEFROM_BMS_ST_RG_DTL = Long.valueOf(1);//'bms_st_rg_dtl'
	protected static final long serialVersionUID = -4103030798781198890L;
	protected Long goodsid;
	protected BigDecimal goodsQty;
	protected BigDecimal totalLine;
	protected Long lotid;
	protected Long fromCompanyId;  //货下货主
	protected BigDecimal checkQty;
	protected Date checkDate;
	protected Long checkManId;
	protected Long comefrom;
	protected Long sourceid;
	protected Long entryid;    //（录入员)收货人
	public BigDecimal getTotalLine() {
		return totalLine;
	}
	public void setTotalLine(BigDecimal totalLine) {
		this.totalLine = totalLine;
	}
	public BigDecimal getGoodsQty() {
		return goodsQty;
	}
	public void setGoodsQty(BigDecimal goodsQty) {
		this.goodsQty = goodsQty;
	}
	public Long getFromCompanyId() {
		return fromCompanyId;
	}
	public void setFromCompanyId(Long fromCompanyId) {
		this.fromCompanyId = fromCompanyId;
	}
	public BigDecimal getCheckQty() {
		return checkQty;
	}
	public void setCheckQty(BigDecimal checkQty) {
		this.checkQty = checkQty;
	}
	public Date getCheckDate() {
		return checkDate;
	}
	/**
	 * Stores the caller's Date object itself, so later changes to that object show up here.
	 */
	public void setCheckDate(Date checkDate) {
		this.checkDate = checkDate;
	}
	public Long getComefrom() {
		return comefrom;
	}
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	/**
	 * Unlike GSPPhysicQualityCheckData, which uses soruceID, the bean property here is sourceid,
	 * so mapping code must use this spelling.
	 */
	public Long getSourceid() {
		return sourceid;
	}
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getLotid() {
		return lotid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public Long getCheckManId() {
		return checkManId;
	}
	public void setCheckManId(Long checkManId) {
		this.checkManId = checkManId;
	}

    public Long getEntryid() {
        return entryid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }
}
