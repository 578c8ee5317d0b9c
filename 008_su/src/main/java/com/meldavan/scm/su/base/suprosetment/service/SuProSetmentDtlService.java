/*
 * Registers a transactional Spring service bean named suProSetmentDtlService on top of SuService.
 * It holds an EOTDao that Spring injects through setDao, using the bean qualified
 * suProSetmentDtlDao, and adds no operations of its own.
 */
package com.meldavan.scm.su.base.suprosetment.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.base.suprosetment.domain.InvoInfo;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.service.SuService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suProSetmentDtlService")
@Transactional
public class SuProSetmentDtlService extends SuService {
	
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("suProSetmentDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(SuProSetmentDtlService.class);

	/**
	 * 细单录入发票信息：所选结算细单（未作废、结算单未作废）记发票号（起止号码逐个列出，再加其他号码）、发票代码和开票日期
	 */
	public SuProSetmentDtl genSuInvno(SuProSetmentDtl suProSetmentDtl, InvoInfo invoInfo) throws Exception {
		Long susetdtlid = suProSetmentDtl.getSusetdtlid();
		suProSetmentDtl = (SuProSetmentDtl) dao.findByPKWithLock(SuProSetmentDtl.class, "susetdtlid", susetdtlid);
		if (suProSetmentDtl == null) {
			throw new EOTException("没有找到ID为" + susetdtlid + "的结算细单");
		}
		if (suProSetmentDtl.getInvalidflag() != null && suProSetmentDtl.getInvalidflag().equals(1L)) {
			throw new EOTException("ID为" + susetdtlid + "的结算细单已作废，不能生成发票");
		}
		SuProSetment suProSetment = (SuProSetment) dao.findByPK(SuProSetment.class, "susetdocid", suProSetmentDtl.getSusetdocid());
		if (suProSetment == null || suProSetment.getUsestatus() == null || suProSetment.getUsestatus().equals(0L)) {
			throw new EOTException("此单据已作废，不能生成发票！");
		}
		String startinvo = invoInfo.getStartinvnoStr();
		if (invoInfo.getDateStr() == null || startinvo == null || startinvo.equals("") || invoInfo.getInvcodeStr() == null
				|| invoInfo.getInvcodeStr().equals("")) {
			throw new EOTException("发票日期、发票号码和发票代码必填");
		}
		StringBuilder invno = new StringBuilder(startinvo);
		String endinvo = invoInfo.getEndinvnoStr();
		if (endinvo != null && !endinvo.equals("") && !endinvo.equals(startinvo)) {
			long startno = Long.parseLong(startinvo);
			long endno = Long.parseLong(endinvo);
			for (long no = startno + 1; no <= endno; no++) {
				invno.append(",").append(String.format("%0" + startinvo.length() + "d", no));
			}
		}
		if (invoInfo.getInvoinfoStr() != null && !invoInfo.getInvoinfoStr().equals("")) {
			invno.append(",").append(invoInfo.getInvoinfoStr());
		}
		suProSetmentDtl.setInvno(invno.toString());
		suProSetmentDtl.setInvcode(invoInfo.getInvcodeStr());
		suProSetmentDtl.setInvdate(invoInfo.getDateStr());
		dao.update(suProSetmentDtl);
		return suProSetmentDtl;
	}
}
