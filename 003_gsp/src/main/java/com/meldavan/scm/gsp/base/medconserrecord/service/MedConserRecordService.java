/*
 * Applies the maintenance workflow to detail rows through the DAO qualified "medConserRecordDao".
 * treatOpinion locks a row and records a handling opinion on it. confirm locks a row, makes sure a
 * maintenance file exists for its goods, stamps the lot/storehouse maintenance date, fills in the
 * confirmer and default values, and moves the row to PHYSIC_USESTATUS_ZS. Afterwards the caller
 * runs updateMedConserRecordDoc, which sets the header status according to whether any LS rows
 * remain. Helpers rethrow an EOTException unchanged and wrap any other exception in an
 * EOTException with a fixed message, except saveRecordToConserveDoc, which wraps every exception.
 */
package com.meldavan.scm.gsp.base.medconserrecord.service;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("medConserRecordService")
@Transactional
public class MedConserRecordService extends GspService {

	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("medConserRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public MedConserRecord treatOpinion(MedConserRecord medConserRecord, String treatOpinion) {
		// The row is reloaded under a lock by conservedtlid; the passed object supplies only the
		// key, so the values it carries are ignored.
		medConserRecord = (MedConserRecord) getDao().findByPKWithLock(MedConserRecord.class, "conservedtlid",
				medConserRecord.getConservedtlid());
		// Checked quantity is set to the full goods quantity and the quality flag to 1,
		// overwriting whatever was there before.
		BigDecimal goodsqty = medConserRecord.getGoodsqty();
		medConserRecord.setCheckqty(goodsqty);
		medConserRecord.setQualityflag(Long.valueOf(1L));
		medConserRecord.setResults(treatOpinion);
		getDao().update(medConserRecord);
		return medConserRecord;
	}

	public MedConserRecord confirm(MedConserRecord medConserRecord) throws Exception {
		Long conservedtlid = medConserRecord.getConservedtlid();
		medConserRecord = (MedConserRecord) getDao().findByPKWithLock(MedConserRecord.class, "conservedtlid",
				conservedtlid);
		// This is a plain Exception, not an EOTException, so the action shows its generic 确定失败
		// text instead of this message.
		if (medConserRecord == null) {
			throw new Exception(new StringBuilder().append("没有找到ID为").append(conservedtlid).append("的细单记录!").toString());
		}
		Long goodsid = medConserRecord.getGoodsid();
		Long sthouseid = medConserRecord.getSthouseid();
		Long lotid = medConserRecord.getLotid();

		// Both side effects run before any field is set, so if either throws, the row is not
		// updated.
		saveRecordToConserveDoc(goodsid);

		updateConserveDate(lotid, sthouseid);

		// The current server user is recorded as both the maintenance person and the confirmer.
		medConserRecord.setConserveMan(getErpServerUser());
		medConserRecord.setConservemanid(getErpServerUser().getEmployeeId());
		medConserRecord.setConfirmMan(getErpServerUser());
		medConserRecord.setConfirmnameid(getErpServerUser().getEmployeeId());
		medConserRecord.setConfirmdate(getDao().getServerSysDate());
		medConserRecord.setUsestatus(MedConserRecordUsestatus.PHYSIC_USESTATUS_ZS);
		// Defaults fill only the gaps, so values already written by treatOpinion are kept. A row
		// confirmed without an opinion gets checkqty = goodsqty, qualityflag 1 and results 继续销售.
		if (medConserRecord.getCheckqty() == null) {
			medConserRecord.setCheckqty(medConserRecord.getGoodsqty());
		}
		if (medConserRecord.getQualityflag() == null) {
			medConserRecord.setQualityflag(Long.valueOf(1L));
		}
		if (medConserRecord.getResults() == null) {
			medConserRecord.setResults("继续销售");
		}
		getDao().update(medConserRecord);
		return medConserRecord;
	}

	/**
	 * Works as an upsert keyed by (lotid, sthouseid): the existing row's date is updated, or a new
	 * row is inserted. Both paths use the database's sysdate, and both reuse the same params map.
	 */
	private void updateConserveDate(Long lotid, Long sthouseid) throws Exception {
		try {
			String sql = "select * from GSP_LOT_CONSERVEDATE where lotid =:lotid and sthouseid =:sthouseid";
			Map params = new HashMap();
			params.put("lotid", lotid);
			params.put("sthouseid", sthouseid);
			List list = getDao().excuteSelect(sql, params);
			if ((list != null) && (list.size() > 0)) {
				sql = "update GSP_LOT_CONSERVEDATE set CONSERVEDATE = sysdate where lotid =:lotid  and sthouseid = :sthouseid";
				getDao().excuteUpdate(sql, params);
			} else {
				sql = "insert into GSP_LOT_CONSERVEDATE (lotid,sthouseid,CONSERVEDATE)VALUES(:lotid,:sthouseid,sysdate)";
				getDao().excuteUpdate(sql, params);
			}
		} catch (Exception e) {
			if ((e instanceof EOTException)) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("判断是否生成过该批号记录时出错");
		}
	}

	/**
	 * Creates a MedicConserFile only when none exists yet for the goods id, and returns null when
	 * one already exists. Every exception, including an EOTException, becomes 生成养护档案错误.
	 */
	private MedicConserFile saveRecordToConserveDoc(Long goodsid) throws Exception {
		try {
			String pkid = "";
			String hql = "from MedicConserFile as t where t.goodsid =:goodsid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = getDao().executeHqlSelect(hql, params);
			if ((list != null) && (list.size() > 0)) {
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
	 * Header status becomes 3 while any detail row of this conserveid is still LS, and 5
	 * otherwise. For example, with 3 rows of which 2 are confirmed, one LS row remains and the
	 * status is 3; after the last confirm it becomes 5.
	 */
	public void updateMedConserRecordDoc(Long conserveid) throws Exception {
		try {
			String hql = "from MedConserRecord as t where t.conserveid=:conserveid and usestatus=:usestatus";
			Map params = new HashMap();
			params.put("conserveid", conserveid);
			params.put("usestatus", MedConserRecordUsestatus.PHYSIC_USESTATUS_LS);
			List list = getDao().executeHqlSelect(hql, params);
			if ((list != null) && (list.size() > 0)) {
				String sql = "update gsp_physic_conserve_doc t set t.conserveusestatus = 3  where t.conserveid=:conserveid";
				getDao().excuteUpdate(sql, params);
			} else {
				String sql = "update gsp_physic_conserve_doc t set t.conserveusestatus = 5  where t.conserveid=:conserveid";
				getDao().excuteUpdate(sql, params);
			}
		} catch (Exception e) {
			if ((e instanceof EOTException)) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("更新养护总单状态时错误");
		}
	}

	private Logger logger = LoggerFactory.getLogger(MedConserRecordService.class);
}
