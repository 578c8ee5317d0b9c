/*
 * Server-side operations on leave type records. confirm moves a record from status 1 to status 2
 * under a row lock, and cansaveleavetype reports whether a leave name is still unused. Both use
 * the DAO that setDao receives under the qualifier oaLeavetypeDao, which getDao hands to the base
 * service. The class is transactional, so the row lock taken in confirm lasts until the update is
 * committed.
 */
package com.meldavan.scm.pub.oa.leavetype.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetype;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaLeavetypeService")
@Transactional
public class OaLeavetypeService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OaLeavetypeService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("oaLeavetypeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Locks the row with SELECT ... FOR UPDATE, then re-reads it by primary key, so the status
	 * check uses the stored value rather than the one sent in. Status 1 becomes 2 and is saved.
	 * Status 2 throws an EOTException. Any other status returns the reloaded record without an
	 * update.
	 */
	public OaLeavetype confirm(OaLeavetype oaLeavetype) throws Exception {
		Long id = oaLeavetype.getLeavetypeid();
		String sql = "select * from OA_LE_LEAVETYPE where leavetypeid="
				+ id
				+ " for update ";
		getDao().executeSelect(sql);
		oaLeavetype = (OaLeavetype) getDao().findByPK(OaLeavetype.class,
				"leavetypeid", id);
		long dbstate = oaLeavetype.getUsestatus();

		if (dbstate == 1L) {
			oaLeavetype.setUsestatus(2L);
			getDao().update(oaLeavetype);
		} else if (dbstate == 2L) {
			throw new EOTException("此条数据已经是正式状态");
		}

		return oaLeavetype;
	}
	
	/**
	 * 判断请假类型是否可保存
	 * @param leavename  请假类型名称
	 * @return boolean
	 * @throws Exception
	 */
	public boolean cansaveleavetype(String leavename) throws Exception{
		// Returns true only when no row has exactly this name. For example, "Sick" with no
		// matching row gives true, and any returned row gives false. A null name becomes the
		// literal text null inside the quotes.
		boolean cansaveleavetype = true;
		//根据请假名查请假表中是否存在（单引号转义，防止SQL注入）
		String escapedName = leavename == null ? null : leavename.replace("'", "''");
		String sql = "select * from oa_le_leavetype where leavename='" + escapedName + "'";
		List leavenameList =  dao.executeSelect(sql);
		if(leavenameList == null || leavenameList.size() == 0){
			cansaveleavetype = true;
		}else{
			cansaveleavetype = false;
		}
		return cansaveleavetype;
	}
}
