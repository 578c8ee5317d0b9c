/*
 * Advanced-query criteria for quality review queries. Each field is a HighQuery built with the
 * value type of the matching Qualityquery column, and some also carry a property path, such as
 * goods.goodsid for goodsid. All eighteen criteria are created by field initializers, so a getter
 * returns null only after a setter has stored null. getAllProperties lists nine of them.
 */
package com.meldavan.scm.gsp.base.qualityquery.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 高查实体类
 * 
 *
 */
public class QualityqueryQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/** 质量复核ID */
	private HighQuery qltyqryid = new HighQuery(Long.class);

	/** 往来单位ID */
	private HighQuery inoutcmpyid = new HighQuery(Long.class);

	/** 发送时间 */
	private HighQuery senddate = new HighQuery(Date.class);

	/** 商品ID */
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");

	/** 数量 */
	private HighQuery saleqty = new HighQuery(BigDecimal.class);
	/** 合计 */
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	/** 批号ID */
	private HighQuery lotid = new HighQuery(Long.class,"lotNumber.lotid");
	/** 质量复核原因 */
	private HighQuery qryreason = new HighQuery(String.class);
	/** 存储条件 */
	private HighQuery checkcondi = new HighQuery(String.class);
	/** 复核结果 */
	private HighQuery result = new HighQuery(String.class);
	/** 操作时间(制单时间) */
	private HighQuery credate = new HighQuery(Date.class);
	/** 操作人*/
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	/** 入库 */
	private HighQuery inoutflag = new HighQuery(Long.class);


	/** 需要取的目标公司 回传时选择*/
	private HighQuery sendcompanyid = new HighQuery(Long.class,"company.companyid");

	/** 批号*/
	private HighQuery lotno = new HighQuery(String.class);

	/** 印刷单号*/
	private HighQuery printno = new HighQuery(String.class);

	/** 打印订单明细行*/
	private HighQuery printline = new HighQuery(Long.class);

	/** 入库明细id*/
    private HighQuery entryid = new HighQuery(Long.class);





	/**
	 * Each setter replaces the whole HighQuery; passing null discards the criterion object created
	 * by the field initializer.
	 */
	public HighQuery getQltyqryid() {
		return qltyqryid;
	}

	public void setQltyqryid(HighQuery qltyqryid) {
		this.qltyqryid = qltyqryid;
	}
	/**
	 * inoutcmpyid is built with a type only and no path, unlike sendcompanyid, which names
	 * company.companyid.
	 */
	public HighQuery getInoutcmpyid() {
		return inoutcmpyid;
	}

	public void setInoutcmpyid(HighQuery inoutcmpyid) {
		this.inoutcmpyid = inoutcmpyid;
	}

	public HighQuery getSenddate() {
		return senddate;
	}

	public void setSenddate(HighQuery senddate) {
		this.senddate = senddate;
	}
	/**
	 * goodsid's HighQuery carries the path goods.goodsid instead of a bare column name; lotid,
	 * inputmanid and sendcompanyid likewise carry lotNumber.lotid, inputMan.employeeId and
	 * company.companyid.
	 */
	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getSaleqty() {
		return saleqty;
	}

	public void setSaleqty(HighQuery saleqty) {
		this.saleqty = saleqty;
	}

	public HighQuery getTotal_line() {
		return total_line;
	}

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	public HighQuery getLotid() {
		return lotid;
	}

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getQryreason() {
		return qryreason;
	}

	public void setQryreason(HighQuery qryreason) {
		this.qryreason = qryreason;
	}

	public HighQuery getCheckcondi() {
		return checkcondi;
	}

	public void setCheckcondi(HighQuery checkcondi) {
		this.checkcondi = checkcondi;
	}

	public HighQuery getResult() {
		return result;
	}

	public void setResult(HighQuery result) {
		this.result = result;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInoutflag() {
		return inoutflag;
	}

	public void setInoutflag(HighQuery inoutflag) {
		this.inoutflag = inoutflag;
	}

	public HighQuery getSendcompanyid() {
		return sendcompanyid;
	}

	public void setSendcompanyid(HighQuery sendcompanyid) {
		this.sendcompanyid = sendcompanyid;
	}

	public HighQuery getLotno() {
		return lotno;
	}

	public void setLotno(HighQuery lotno) {
		this.lotno = lotno;
	}

	public HighQuery getPrintno() {
		return printno;
	}

	public void setPrintno(HighQuery printno) {
		this.printno = printno;
	}

	public HighQuery getPrintline() {
		return printline;
	}

	public void setPrintline(HighQuery printline) {
		this.printline = printline;
	}

	/**
	 * entryid is built with a type only, not an entry.entryid path, and it is absent from
	 * getAllProperties.
	 */
	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
    public String[] getAllProperties() {
        // Only ids, dates and inoutflag appear here; text and amount criteria such as qryreason,
        // saleqty, lotno and printno have fields but are not listed.
        return new String[]{
                "inoutcmpyid", "senddate", "goodsid", "lotid", "credate", "inputmanid", "inoutflag", "sendcompanyid","qltyqryid"
        };
    }

	@Override
	public String getDescription() {
		return null;
	}
}
