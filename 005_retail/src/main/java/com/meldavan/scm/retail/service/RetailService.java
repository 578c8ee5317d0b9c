/*
 * Base of the retail (store) services. The shared stock, voucher and price helpers come from
 * PubService; this class holds the DAO field some services set directly and the store supply,
 * price and supervision-code routines. Their bodies are not in the checkout.
 */
package com.meldavan.scm.retail.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public abstract class RetailService extends PubService {

	protected EOTDao dao;

	public void executePriceAlter(Long pralterid) throws Exception {
		throw notInCheckout("executePriceAlter");
	}

	public void gpcsSupplyStSplit(Long placesupplyid) throws Exception {
		throw notInCheckout("gpcsSupplyStSplit");
	}

	public void genDecisionKeepOut(Long placesupplyid, Employee employee) throws Exception {
		throw notInCheckout("genDecisionKeepOut");
	}

	public boolean genGpcsPresout(Employee employee, Long placesupplyid, Long type) throws Exception {
		throw notInCheckout("genGpcsPresout");
	}

	public void resa_goods_oosrec_update(Long placepointid, Long goodsid) throws Exception {
		throw notInCheckout("resa_goods_oosrec_update");
	}

	public void saveEcode(Long entryid, List<Map> dtls, Long placepointid, Long comefrom, String ecodes, String memo)
			throws Exception {
		throw notInCheckout("saveEcode");
	}

	public void pub_inputEcode(String ecode, String sourcetable, Long sourceid, String memo) throws Exception {
		throw notInCheckout("pub_inputEcode");
	}

	public void updateqty(Long storageid, Long goodsid, Long goodsdetailid, Long batchid, Long lotid, Long posid,
			Long goodsstatusid, BigDecimal goodsqty, boolean flag) throws Exception {
		throw notInCheckout("updateqty");
	}
}
