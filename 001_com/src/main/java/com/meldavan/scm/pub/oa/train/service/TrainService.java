/*
 * Moves oa_train records between temporary (userstate 1) and formal (userstate 2) and marks formal
 * records finished (isfinish 1 to 2). Each transition first locks the row FOR UPDATE and rereads
 * its state from the database instead of trusting the passed entity. It rejects a repeated
 * transition with an EOTException and then writes. The Map overloads adapt the generic
 * entity/params call shape and return params unchanged.
 */
package com.meldavan.scm.pub.oa.train.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.train.domain.Train;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("trainService")
@Transactional
public class TrainService extends AbstractEOTService {
	Logger logger = Logger.getLogger(TrainService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("trainDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Casts the entity to Train and runs the typed confirm, but the updated Train is not put into
	 * the returned map.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		Train train = (Train) entity;
		confirm(train);
		return params;
	}

	/**
	 * Promotes 1 to 2, and a row already at 2 throws. Any other state is written back unchanged.
	 */
	public Train confirm(Train train) throws Exception {
		long eotstatus = train.getUserstate();

		long id = train.getTrainid();
		String sql = "select * from oa_train where trainid=" + id
				+ " for update ";
		this.getDao().executeSelect(sql);
		train = (Train) this.getDao().findByPK(Train.class, "trainid", id);
		long dbstate = train.getUserstate();
		if (dbstate == 1) {
			train.setUserstate(2l);
		} else if (dbstate == 2) {
			throw new EOTException("此条数据已经是正式状态");
		}

		this.getDao().update(train);
		return train;
	}

	/**
	 * Mirrors confirm: it demotes 2 to 1 and throws when the row is already 1.
	 */
	public Train temporary(Train train) throws Exception {
		long eotstatus = train.getUserstate();

		long id = train.getTrainid();
		String sql = "select * from oa_train where trainid=" + id
				+ " for update ";
		this.getDao().executeSelect(sql);
		train = (Train) this.getDao().findByPK(Train.class, "trainid", id);
		long dbstate = train.getUserstate();
		if (dbstate == 2) {
			train.setUserstate(1L);
		} else if (dbstate == 1) {
			throw new EOTException("此条数据已经是临时状态");
		}

		this.getDao().update(train);
		return train;
	}

	public Map tobefinished(EOTEntity entity, Map params) throws Exception {
		Train train = (Train) entity;
		tobefinished(train);
		return params;
	}

	/**
	 * Locks and loads in one step with a named :trainid parameter. Only a formal row with isfinish
	 * 1 changes, through a direct UPDATE of isfinish alone. Formal-and-finished throws, temporary
	 * throws, and any other combination returns the row untouched.
	 */
	public Train tobefinished(Train train) throws Exception {
		String sql = "select * from oa_train where trainid=:trainid for update ";
		Map paramsMap = new HashMap();
		paramsMap.put("trainid", train.getTrainid());
		train = (Train) selectForObject(sql, paramsMap,
				com.meldavan.scm.pub.oa.train.domain.Train.class);
		Long isfinish = train.getIsfinish();
		Long usestate = train.getUserstate();
		if (usestate == 2l) {
			if (isfinish == 1l) {
				// Keeps the returned object in step with the row written just below.
				train.setIsfinish(2l);
				sql = "update oa_train t set t.isfinish=2 where t.trainid=:trainid";
				Map map = new HashMap();
				map.put("trainid", train.getTrainid());
				this.getDao().executeUpdate(sql, map);
			} else if (isfinish == 2l) {
				throw new EOTException("当前工作已经完成");
			}
		}
		if (usestate == 1l) {
			throw new EOTException("该条记录不是正式状态");
		}

		return train;

	}

}
