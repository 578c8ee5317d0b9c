/*
 * GSP records of PubService that document operations leave behind: the unqualified goods found
 * when goods are checked on receipt (gsp_goods_unqualified, as the goods state adjustment writes
 * them for goods put into the unqualified status). One instance works for one PubService call,
 * through that service's DAO.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoods;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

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
}
