/*
 * Spring service bean, transactional on every public method, whose own code only holds the data
 * access object; the DAO registered as salesSettlementDtlDao is injected through setDao and
 * returned unchanged by getDao for the inherited service logic.
 */
package com.meldavan.scm.sa.order.saset.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.sa.order.saset.domain.Sales2Settle;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("all")
@Service("salesSettlementDtlService")
@Transactional
public class SalesSettlementDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SalesSettlementDtlService.class);
	
	
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("salesSettlementDtlDao")
	@Override
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/** setSaDtl (settled figures of a sales line) and afterSave (settlement total and lines) */
	@Autowired
	@Qualifier("salesSettlementService")
	private SalesSettlementService salesSettlementService;

	/**
	 * 作废结算细单（期初销售结算细单的"作废"）：只限临时状态结算单的未作废细单。解除细单与销售细单的对应关系
	 * （红冲细单为与原细单的关系）并重算该销售细单的结算数量金额，细单记作废标志和时间、金额清空，再重算总单金额
	 */
	public SalesSettlementDtl invalid(SalesSettlementDtl salesSettlementDtl) throws Exception {
		Long sasettledtlid = salesSettlementDtl.getSasettledtlid();
		salesSettlementDtl = (SalesSettlementDtl) getDao().findByPKWithLock(SalesSettlementDtl.class, "sasettledtlid", sasettledtlid);
		if (salesSettlementDtl == null) {
			throw new EOTException("没有找到ID为" + sasettledtlid + "的结算细单");
		}
		Long invalidflag = salesSettlementDtl.getInvalidflag() == null ? 0L : salesSettlementDtl.getInvalidflag();
		if (invalidflag.equals(1L)) {
			throw new EOTException("ID为" + sasettledtlid + "的结算细单已经作废了！");
		}
		SalesSettlement setdoc = (SalesSettlement) getDao().findByPK(SalesSettlement.class, "sasettleid", salesSettlementDtl.getSasettleid());
		Long usestatus = setdoc.getUsestatus() == null ? SaSettlementUsestatus.TEMPORARY : setdoc.getUsestatus();
		if (!usestatus.equals(SaSettlementUsestatus.TEMPORARY)) {
			throw new EOTException("总单ID为" + setdoc.getSasettleid() + "的结算单已确定或作废，不能作废细单！");
		}
		Map params = new HashMap();
		params.put("sasettledtlid", sasettledtlid);
		Long correctflag = salesSettlementDtl.getCorrectflag();
		if (correctflag != null && correctflag.equals(1L)) {
			getDao().executeDelete("delete from BMS_SA_RED_SET where redid =:sasettledtlid", params);
		} else {
			List<Sales2Settle> links = getDao().findByProperty(Sales2Settle.class, "sasettledtlid", sasettledtlid);
			getDao().executeDelete("delete from bms_sa_doctoset where sasettledtlid =:sasettledtlid", params);
			for (Sales2Settle link : links) {
				salesSettlementService.setSaDtl(link.getSalesdtlid());
			}
		}
		salesSettlementDtl.setInvalidflag(1L);
		salesSettlementDtl.setInvalidtime(getServerDate());
		salesSettlementDtl.setTotal_line(null);
		salesSettlementDtl.setNotaxmoney(null);
		salesSettlementDtl.setTaxmoney(null);
		getDao().update(salesSettlementDtl);
		salesSettlementService.afterSave(salesSettlementDtl);
		return salesSettlementDtl;
	}
}
