/*
 * Spring transactional service for header records, registered as eOTTestService and wired to the
 * DAO bean eOTTestDao. Besides the inherited operations it provides two custom test methods. The
 * list form only walks the records. The single-record form rereads the row under a lock and
 * rejects it if memo is already filled. Otherwise it stamps memo with the server date and saves
 * the row.
 */
package com.meldavan.scm.demo.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.demo.domain.EOTTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("eOTTestService")
@Transactional
public class EOTTestService extends AbstractEOTService {

	Logger logger = Logger.getLogger(EOTTestService.class);

	public EOTTestService() {

	}
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("eOTTestDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 自定义命令类型：遍历记录，不做处理
	 * @param dataList 记录列表
	 */
	public void test(List dataList){
		// Each element is fetched and discarded. An empty list returns at once, and a null list
		// throws NullPointerException.
		Iterator iterator = dataList.iterator();
		while (iterator.hasNext()) {
			iterator.next();
		}
	}

	/**
	 * 自定义命令函数：会根据用户选择的数据记录进行。只需要返回修改好的记录即可
	 * @param dto 选中的记录
	 * @param testparames1
	 * @return 更新后的记录
	 */
	public EOTTest  test(EOTTest dto, String testparames1    ){
		
		//获取与界面一样的数据锁
		EOTTest dto1  = (EOTTest)this.getDao().findByPKWithLock(EOTTest.class, "testid", dto.getTestid());
		
		// dto1 comes from findByPKWithLock on testid, so this check sees the stored row and not
		// the client's copy. Only the testid of dto is used.
		String memo = dto1.getMemo();
		
		//处理方式二，可以通过下面方式判断，数据锁
		if (memo!=null&&memo.length()>0) {
			
			// Any non-empty memo, such as one stamped by an earlier call, aborts the call with
			// EOTException. An empty string is treated like null, as not yet handled.
			throw new EOTException( "数据已经被其他人处理！");
		}
		
		
		//更新字段
		Date date = this.getServerDate();
		// The server's date is used, not the client's, and formatted as yyyy-MM-dd. The memo
		// therefore records only the day, and this stamp is what the check above finds on a later
		// call.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		dto1.setMemo(sdf.format(date));

		// The updated row is saved and returned, so the caller receives the stamped memo.
		this.getDao().update(dto1);
		
		return dto1;
	}
}
