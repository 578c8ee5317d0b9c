/*
 * GSP records of PubService that document operations leave behind: the unqualified goods found
 * when goods are checked on receipt (gsp_goods_unqualified, as the goods state adjustment writes
 * them for goods put into the unqualified status), and the sales records of the goods that leave for
 * a customer (gsp_sa_goods_record), one per lot of a sales line once it is fixed for dispatch. One instance works for one PubService call,
 * through that service's DAO.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.goodssarecord.domain.GoodsSaRecord;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class GspRecordHelper {

	/** comefrom of an unqualified goods record from a receipt check (2 = goods state adjustment) */
	static final Long UNQUALIFIED_FROM_CHECK = 1L;

	private final PubService service;

	public GspRecordHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	/**
	 * One record in force (usestatus 1) per checked line with an unqualified quantity: the goods,
	 * lot, batch, storage and position of the line, the check line as source, the way it is to be
	 * dealt with and the checker's remark, the supplier of the check.
	 */
	public void genUnqualifiedRecord(CheckDoc checkDoc, List<CheckDtl> checkDtlList) throws Exception {
		if (checkDoc == null || checkDtlList == null) {
			return;
		}
		for (CheckDtl dtl : checkDtlList) {
			if (dtl.getUnqualifiedqty() == null || dtl.getUnqualifiedqty().signum() <= 0) {
				continue;
			}
			UnqualiGoods record = new UnqualiGoods();
			record.setComefrom(UNQUALIFIED_FROM_CHECK);
			record.setSourceid(dtl.getRgdtlid());
			record.setEntryid(checkDoc.getEntryid());
			record.setCompanyid(checkDoc.getCompanyid());
			record.setGoodsid(dtl.getGoodsid());
			record.setGoodsdtlid(dtl.getGoodsdtlid());
			record.setLotid(dtl.getLotid());
			record.setBatchid(dtl.getBatchid());
			record.setStorageid(dtl.getStorageid());
			record.setPosid(dtl.getPosid());
			record.setGoodsqty(dtl.getUnqualifiedqty());
			record.setDealmethod(dtl.getUnqualifiedmethod());
			record.setReason(dtl.getUnqualifiedmemo());
			record.setInputmanid(service.getServerUserid());
			record.setCredate(service.getServerDate());
			record.setUsestatus(1L);
			dao().save(record);
		}
	}

	/**
	 * With GSP control on: the sales records of a dispatch detail, one per lot of each sales line
	 * it carries (temporary out records of comefrom SA and their fixed lines), with the line's
	 * price, the customer and the date of dispatch.
	 */
	public void genGspSaRecord(Long employeeid, Long trdtlid) throws Exception {
		if (!service.gspStarted() || trdtlid == null) {
			return;
		}
		List<IORecordTmp> tmps = dao().findByProperty(IORecordTmp.class, "trdtlid", trdtlid);
		Date now = service.getServerDate();
		for (IORecordTmp tmp : tmps) {
			List<IORecordDetailTmp> dtls = dao().findByProperty(IORecordDetailTmp.class, "inoutid", tmp.getInoutid());
			for (IORecordDetailTmp dtl : dtls) {
				saRecord(tmp, dtl, now);
			}
		}
	}

	/** With GSP control on: the sales record of one fixed line of a temporary out record of a sale */
	public void genGspSaRecordByIoDtlId(Long employeeid, Long iodtlid) throws Exception {
		if (!service.gspStarted() || iodtlid == null) {
			return;
		}
		IORecordDetailTmp dtl = (IORecordDetailTmp) dao().findByPK(IORecordDetailTmp.class, "iodtlid", iodtlid);
		IORecordTmp tmp = dtl == null ? null : (IORecordTmp) dao().findByPK(IORecordTmp.class, "inoutid", dtl.getInoutid());
		if (tmp != null) {
			saRecord(tmp, dtl, service.getServerDate());
		}
	}

	private void saRecord(IORecordTmp tmp, IORecordDetailTmp dtl, Date now) throws Exception {
		BigDecimal qty = dtl.getDtlgoodsqty();
		if (!ComeFrom.SA.equals(tmp.getComefrom()) || qty == null || qty.signum() == 0) {
			return;
		}
		SalesShippingDtl line = (SalesShippingDtl) dao().findByPK(SalesShippingDtl.class, "salesdtlid", tmp.getSourceid());
		if (line == null) {
			return;
		}
		SalesShipping doc = (SalesShipping) dao().findByPK(SalesShipping.class, "salesid", line.getSalesid());
		Goods goods = (Goods) dao().findByPK(Goods.class, "goodsid", line.getGoodsid());
		GoodsSaRecord record = new GoodsSaRecord();
		record.setUsestatus(IGspConsts.GSP_RECORD_USESTATUS_NORMAL);
		record.setComefrom(IGspConsts.GSP_SA_GOODS_RECORD_COMEFROM_SA);
		record.setSourceid(line.getSalesdtlid());
		record.setEntryid(doc == null ? tmp.getEntryid() : doc.getEntryid());
		record.setCustomid(doc == null ? null : doc.getCustomid());
		record.setCustomname(doc == null ? null : doc.getCustomname());
		record.setGoodsid(line.getGoodsid());
		record.setProdarea(goods == null ? null : goods.getProdarea());
		record.setLotid(dtl.getLotid());
		record.setGoodsqty(qty);
		record.setUnitprice(line.getUnitprice());
		record.setTotalmount(line.getUnitprice() == null ? null : line.getUnitprice().multiply(qty));
		record.setSadate(now);
		dao().save(record);
	}
}
