/*
 * Rolls back one sales-return header inside a Spring transaction. doreturn reloads the header by
 * its salesid, loads that header's detail rows and calls the inherited saInvalid for each
 * header/detail id pair. Any exception is printed and rethrown, so the caller sees the failure.
 */
package com.meldavan.scm.sa.order.sabackreturn.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturn;
import com.meldavan.scm.sa.order.sabackreturn.domain.SaBackReturnDtl;
import com.meldavan.scm.sa.service.SaService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SaBackReturn 根据需要添加其他业务方法
 **/
@Service("saBackReturnService")
@Transactional
public class SaBackReturnService extends SaService {
	Logger logger = Logger.getLogger(SaBackReturnService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("saBackReturnDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 回退更新
	 *
	 * @param saBackReturn
	 * @return
	 * @throws Exception
	 */
	public SaBackReturn doreturn(SaBackReturn saBackReturn) throws Exception {
		try {
			// Only the id of the incoming object is used; the parameter is then replaced by the
			// loaded header, which is what the method returns.
			Long salesid = saBackReturn.getSalesid();// 获取传递过来的总单ID
			// 通过总ID拿到销退总单数据
			saBackReturn = (SaBackReturn) this.dao.findByPKWithLock(SaBackReturn.class, "salesid", salesid);
			// 回退时，销退总单不存在抛异常
			if (saBackReturn == null) {
				throw new EOTException("没有找到总单ID为" + salesid + "的销退单！");
			}
			// 通过销退总单ID 获取销退细单数据
			List dtllist = this.getDao().findByPropertyWithLock(SaBackReturnDtl.class, "salesid", salesid);
			// An empty detail list invalidates nothing, and the header is still returned.
			for (int i = 0; i < dtllist.size(); i++) {// 循环遍历细单数据
				SaBackReturnDtl saReturnDtl = (SaBackReturnDtl) dtllist.get(i);
				Long salesdtlid = saReturnDtl.getSalesdtlid(); // 获取细单ID
				// 将销退的总ID和 细ID 调用 作废方法 进行作废
				saInvalid(salesid, salesdtlid);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrowing lets SaBackReturnAction count this entity as failed instead of treating
			// it as a success.
			throw e;
		}
		return saBackReturn;
	}
	
}
