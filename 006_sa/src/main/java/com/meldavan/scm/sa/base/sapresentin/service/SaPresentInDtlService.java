/*
 * Voids one gift inbound detail line and carries the effect over to related records. It reloads
 * the header and the line by primary key. It refuses a line that is already voided, or one already
 * posted while the header's usestatus is 1. It then clears the line's send, WMS and posting fields
 * and stamps it as voided with the server date and the current user. If IORecordTmp rows point at
 * the line, delstout removes the matching stock document; once no line of the header still has
 * invalidflag 0, the header is voided too.
 */
package com.meldavan.scm.sa.base.sapresentin.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentIn;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentInDtl;
import com.meldavan.scm.sa.service.SaService;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 赠品入库细单业务类
 */
@Service("saPresentInDtlService")
@Transactional
public class SaPresentInDtlService extends SaService {

	private static final String keycolumns = null;

	Logger logger = Logger.getLogger(SaPresentInDtlService.class);

	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier(value = "saPresentInDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	//作废
	public void invalid(SaPresentInDtl saIntdtl) throws Exception {
		// The caller's line must carry its header; only the header ID and the line ID are read
		// from it, and fresh copies are loaded through the DAO.
		Long presinid = saIntdtl.getSaPresentIn().getPresinid();
		SaPresentIn saPresentIn = (SaPresentIn) this.getDao().findByPK(SaPresentIn.class,"presinid",presinid);
		Long usestatus = null;
		if (!ObjectHelper.isNULL(saPresentIn)) {			
			usestatus = saPresentIn.getUsestatus();
			Long presindtlid = saIntdtl.getPresindtlid();		
			SaPresentInDtl saPresentInDtl = (SaPresentInDtl) this.getDao()
					.findByPK(SaPresentInDtl.class, "presindtlid", presindtlid);
			
			Long invalidflag = saPresentInDtl.getInvalidflag();
			// Rejects a second void: a line whose invalidflag is already 1 throws, and the action
			// reports that as a failure for the line.
			if (invalidflag != null && invalidflag == 1L) { // “已作废”无法操作
				throw new Exception("细单ID为" + presindtlid
						+ "的赠品入库细单已经被作废！");
			}
			// "启用"状态，判断入账状态
			if (usestatus .equals(1L)) { // 已记账的细单不能作废
				// A null recst counts as 0, meaning not posted.
				Long recst = saPresentInDtl.getRecst() == null ? 0L : saPresentInDtl.getRecst();
				if (recst != null && recst == 1L) { // 已记账
					throw new Exception("细单ID为" + presindtlid
							+ "的赠品入库细单已经入库记账！");
				}
			}
			if (!ObjectHelper.isNULL(saPresentInDtl)) {
				saPresentInDtl.setSendflag(null);				
				saPresentInDtl.setWmsstatus(null);
				saPresentInDtl.setRecst(null);
				saPresentInDtl.setRecstdate(null);
				
				saPresentInDtl.setInvalidflag(Invalidflag.YES);
				saPresentInDtl.setInvaliddate(this.dao.getServerSysDate());
				saPresentInDtl.setInvalidMan(this.getErpServerUser());
				saPresentInDtl.setUsestatus(EOTConstant.USESTATUS_INVALIDED);
				
				this.dao.update(saPresentInDtl);
				
			}
			
			// The source table code comes from getsourcetable(17L) and, together with the line ID,
			// selects IORecordTmp rows under a lock; one or more matches triggers delstout for
			// source 17 and this line.
			Long sourcetable = getsourcetable(17L);
			// 中间表中存在该细单的记录时，删除对应的出入库单
			String hql = "from IORecordTmp as iotmp where iotmp.sourcetable =:sourcetable and iotmp.sourceid =:sourceid ";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("sourcetable", sourcetable);
			params.put("sourceid", presindtlid);
			List<IORecordTmp> iotmps = this.getDao().findByParamMapWithLock(IORecordTmp.class, params);
			if (iotmps != null && iotmps.size() >= 1) {			
				delstout(17L, presindtlid);	
			}
			
			// 判断是否所有赠品细单都已经是作废状态， 如果是，则作废总单
			Long num = 0L;
			List dtllist = this.dao.findByProperty(SaPresentInDtl.class,
					"saPresentIn.presinid", presinid);
			for (int k = 0; k < dtllist.size(); k++) {
				SaPresentInDtl stInDtl = (SaPresentInDtl) dtllist.get(k);
				invalidflag = stInDtl.getInvalidflag();
				if (invalidflag.equals(0L)) {
					num++;
				}
			}
			if (num.equals(0L)) {
				saPresentIn.setUsestatus(EOTConstant.USESTATUS_INVALIDED); // 将状态改为“作废”
				this.dao.update(saPresentIn);
			}

		} else {
			throw new Exception("没有找到总单ID为" + presinid
					+ "的赠品入库单！");
		}
	}
}
