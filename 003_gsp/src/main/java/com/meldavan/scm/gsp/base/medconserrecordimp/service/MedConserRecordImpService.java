/*
 * Transactional service that updates conservation detail records, keeps the conservation file and
 * per-lot conservation dates current, and sets the status of the parent document. treatOpinion and
 * confirm both reload the detail under a row lock by conservedtlid before changing it, so the
 * caller's entity is used only for its id. confirm first makes sure a MedicConserFile exists for
 * the goods, then stamps the lot and warehouse conservation date, and then fills in the confirmer,
 * date, status and defaults. The action calls updateMedConserRecordDoc only after confirm, so that
 * the count of temporary details left under the document already reflects the change.
 */
package com.meldavan.scm.gsp.base.medconserrecordimp.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFile;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.constant.MedConserRecordUsestatus;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("medConserRecordImpService")
@Transactional
public class MedConserRecordImpService extends GspService {
	Logger logger = Logger.getLogger(MedConserRecordImpService.class);

	/**
	 * Every query and update in this service goes through this DAO, which is injected as the
	 * medConserRecordImpDao bean.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("medConserRecordImpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Marks the record checked in full: checkqty is set to goodsqty (e.g. 120 in stock gives
	 * checkqty 120), quality flag 1, and the given text as results. usestatus is left unchanged,
	 * so the record still needs confirm.
	 */
	public MedConserRecord treatOpinion(MedConserRecord medConserRecord, String treatOpinion) {
		medConserRecord = (MedConserRecord) getDao().findByPKWithLock(
				MedConserRecord.class, "conservedtlid",
				medConserRecord.getConservedtlid());
		// 贮运养护检查数量=商品总量
		BigDecimal goodsqty = medConserRecord.getGoodsqty();
		medConserRecord.setCheckqty(goodsqty);
		medConserRecord.setQualityflag(1L);
		medConserRecord.setResults(treatOpinion);
		getDao().update(medConserRecord);
		return medConserRecord;
	}

	/**
	 * 确定方法 1、更新养护记录信息 2、如果养护档案没有该商品信息，则生成该品种的档案信息
	 * 
	 * @param medConserRecord
	 * @throws Exception
	 */
	public MedConserRecord confirm(MedConserRecord medConserRecord)
			throws Exception {
		// 养护明细id
		Long conservedtlid = medConserRecord.getConservedtlid();

		// Reloads with a row lock so two concurrent confirms of the same detail are serialised;
		// all fields below are taken from this fresh copy.
		medConserRecord = (MedConserRecord) getDao().findByPKWithLock(
				MedConserRecord.class, "conservedtlid",
				conservedtlid);
		if (medConserRecord == null) {
			throw new Exception("没有找到ID为" + conservedtlid + "的细单记录!");
		}
		// 商品id
		Long goodsid = medConserRecord.getGoodsid();
		// 仓库id
		Long sthouseid = medConserRecord.getSthouseid();
		// 批号id
		Long lotid = medConserRecord.getLotid();
		// 将商品信息保存到养护档案表
		saveRecordToConserveDoc(goodsid);
		// 更新养护日期
		updateConserveDate(lotid, sthouseid);
		// 设置养护人
		medConserRecord.setConserveMan(getErpServerUser());
		// The same server user is recorded as both conservation person and confirmer, by entity
		// and by employee id.
		medConserRecord
				.setConservemanid(getErpServerUser().getEmployeeId());
		// 设置确认人
		medConserRecord.setConfirmMan(getErpServerUser());
		medConserRecord.setConfirmnameid(getErpServerUser()
				.getEmployeeId());
		// 得到服务端最新时间
		medConserRecord.setConfirmdate(getDao()
				.getServerSysDate());
		// Moving the detail to PHYSIC_USESTATUS_ZS is what takes it out of the LS count that
		// updateMedConserRecordDoc uses.
		medConserRecord
				.setUsestatus(MedConserRecordUsestatus.PHYSIC_USESTATUS_ZS);
		// The three defaults below fill only values that treatOpinion or the user did not set, so
		// a prior treatOpinion's checkqty, quality flag and results are kept.
		if(medConserRecord.getCheckqty() ==null){// 未设置检查数量时取商品数量
			medConserRecord.setCheckqty(medConserRecord.getGoodsqty());
		}
		if(medConserRecord.getQualityflag() ==null ){ // 确定时用户未选择质量情况，取默认值
			medConserRecord.setQualityflag(1L);
		}
		if(medConserRecord.getResults() == null){//默认为继续销售
			medConserRecord.setResults("继续销售");
		}
		getDao().update(medConserRecord);

		return medConserRecord;
	}

	/**
	 * Upsert keyed by lotid and sthouseid: an existing row gets CONSERVEDATE set to the database
	 * sysdate, otherwise a new row is inserted with it. The select and the write are separate
	 * statements, not one atomic operation.
	 */
	private void updateConserveDate(Long lotid, Long sthouseid) throws Exception {

		try {
			String sql = "select * from GSP_LOT_CONSERVEDATE where lotid =:lotid and sthouseid =:sthouseid";
			Map params = new HashMap();
			params.put("lotid", lotid);
			params.put("sthouseid", sthouseid);
			List list = getDao().excuteSelect(sql, params);
			if (list != null && list.size() > 0) {// 执行更新
				sql = "update GSP_LOT_CONSERVEDATE set CONSERVEDATE = sysdate where lotid =:lotid  and sthouseid = :sthouseid";
				getDao().excuteUpdate(sql, params);
			} else {// 执行插入
				sql = "insert into GSP_LOT_CONSERVEDATE (lotid,sthouseid,CONSERVEDATE)VALUES(:lotid,:sthouseid,sysdate)";
				getDao().excuteUpdate(sql, params);
			}

		} catch (Exception e) {
			// EOTException passes through with its message; any other error is replaced by one
			// fixed EOTException message.
			if (e instanceof EOTException) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("判断是否生成过该批号记录时出错");
		}

	}

	/**
	 * Creates a MedicConserFile for the goods only if none exists. It returns the new file, or
	 * null when one is already there. Every error, including EOTException, is turned into the same
	 * fixed EOTException.
	 */
	private MedicConserFile saveRecordToConserveDoc(Long goodsid)
			throws Exception {
		try {
			String pkid = "";
			// 养护档案中是否已生成该品种的信息
			String hql = "from MedicConserFile as t where t.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = getDao().executeHqlSelect(hql, params);
			if (list != null && list.size() > 0) {// 已经存在，不用再重复生成
				return null;
			}
			MedicConserFile medicConserFile = new MedicConserFile();
			medicConserFile.setGoodsid(goodsid);
			getDao().save(medicConserFile);
			return medicConserFile;
		} catch (Exception e) {
			throw new EOTException("生成养护档案错误");
		}
	}

	/**
	 * 更新养护总单状态
	 * 
	 * @param conserveid
	 * @throws Exception
	 */
	public void updateMedConserRecordDoc(Long conserveid) throws Exception {
		try {
			// 总单下仍有临时状态的明细时总单状态置为3，否则置为5
			String hql = "from MedConserRecord as t where t.conserveid=:conserveid and usestatus=:usestatus";
			Map params = new HashMap();
			params.put("conserveid", conserveid);
			params.put("usestatus",
					MedConserRecordUsestatus.PHYSIC_USESTATUS_LS);
			List list = getDao().executeHqlSelect(hql, params);
			// One or more details still in PHYSIC_USESTATUS_LS set the document to status 3; none
			// left sets it to 5. For example, confirming the last of four details finds zero
			// temporary ones and gives 5.
			if (list != null && list.size() > 0) {
				String sql = "update gsp_physic_conserve_doc t set t.conserveusestatus = 3  where t.conserveid=:conserveid";
				getDao().excuteUpdate(sql, params);
			} else {
				String sql = "update gsp_physic_conserve_doc t set t.conserveusestatus = 5  where t.conserveid=:conserveid";
				getDao().excuteUpdate(sql, params);
			}

		} catch (Exception e) {
			// Same wrapping as updateConserveDate: EOTException is rethrown, and anything else
			// becomes a fixed EOTException message.
			if (e instanceof EOTException) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("更新养护总单状态时错误");
		}
	}

}
