/*
 * Sends one stored DingTalk message. The service loads the DD_SEND_MESSAGE row by its sendid
 * through the injected dingSendDao, then hands that id to DingTalkService to do the send. Every
 * public method runs inside a Spring transaction.
 */
package com.meldavan.dingtalk.dingsend.service;

import com.meldavan.dingtalk.dingsend.domain.DingSend;
import com.meldavan.dingtalk.service.DingTalkService;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service("dingSendService")
public class DingSendService extends AbstractEOTService
{
	Logger logger = Logger.getLogger(DingSendService.class);
	private EOTDao dao;
	@Autowired
	@Qualifier("dingTalkService")
	private DingTalkService dingTalkService;

	/**
	 * Null until Spring calls setDao with the dingSendDao bean.
	 */
	public EOTDao getDao()
	{
		return dao;
	}

	
	public DingSend sendtouser(DingSend dingSend)
			throws Exception {
		
		Long id=dingSend.getSendid();
		// 根据条件查询当前要发送的内容
		String sql = "select * from DD_SEND_MESSAGE where sendid="+id;
		getDao().executeSelect(sql);
		// Only sendid is taken from the argument. The returned object is reloaded from the
		// database before the send call and replaces the passed-in instance.
		dingSend=(DingSend)getDao().findByPK(DingSend.class, "sendid", id);

		// 调用发送消息的方法
		dingTalkService.sendtouser(id);
		return dingSend;
	}
	

	@Autowired
	@Qualifier("dingSendDao")
	public void setDao(EOTDao dao)
	{
		this.dao = dao;
	}

}
