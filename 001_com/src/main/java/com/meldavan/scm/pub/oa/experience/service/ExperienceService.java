/*
 * Confirms an experience record on the server. The map-based confirm casts the entity and hands it
 * to the typed confirm, which locks the row, reloads it and moves its userstate from 1 to 2. A row
 * already at 2 is refused. Every database step goes through getDao, which returns the DAO injected
 * under the experienceDao qualifier.
 */
package com.meldavan.scm.pub.oa.experience.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.experience.domain.Experience;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("experienceService")
@Transactional
public class ExperienceService extends AbstractEOTService {
	Logger logger = Logger.getLogger(ExperienceService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("experienceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 后台确认调用 可由各个模块自行进行重写 注意需要定义可调用的后台方法
	 * 
	 * @param entity
	 * @param params
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		// Only the cast entity is confirmed. The params map is returned as it came in, and so is
		// the caller's entity object.
		Experience experience = (Experience) entity;
		confirm(experience);
		return params;
	}

	public Experience confirm(Experience experience) throws Exception {
		// 确认的条件业务逻辑操作
		Long id = experience.getExperienceid();
		// Takes a row lock with FOR UPDATE inside the class-level transaction before the reload,
		// so the state check below reads the locked row.
		String sql = "select * from oa_experience where experienceid=" + id
				+ " for update ";
		this.getDao().executeSelect(sql);
		// Reloads by primary key so the decision uses the stored state rather than the one the
		// client sent.
		experience = (Experience) this.getDao().findByPK(Experience.class,
				"experienceid", id);
		// 获取数据库特征状态
		Long dbstate = experience.getUserstate();
		// A stored 1 becomes 2 and is saved. Any value other than 1 or 2 is returned unchanged
		// with no update.
		if (dbstate.longValue() == 1L) {
			experience.setUserstate(2L);
			this.getDao().update(experience);
		} else if (dbstate.longValue() == 2L) {
			// 如果数据库内状态已经变了 抛出异常
			throw new EOTException("此条数据已经是正式状态");
		}
		return experience;
	}
}
