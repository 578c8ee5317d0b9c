/*
 * Changes the usage status of a storage section, using the DAO injected as stSectionDao; the
 * class-level @Transactional runs each public method in a Spring transaction. changeUsestatus
 * follows the same rules as the position version in StPosService.
 */
package com.meldavan.scm.tr.base.storer.stsection.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stSectionService")
@Transactional
public class StSectionService extends TrService{
	Logger logger = Logger.getLogger(StSectionService.class);

	// 基础DAO
	private EOTDao dao;

	// 获取DAO对象
	public EOTDao getDao() {
		return dao;
	}

	// 设置DAO对象
	@Autowired
	@Qualifier("stSectionDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * @Description 业务扩展 变更存储分区的使用状态
	 * @Return EOTEntity 变更完成的实体
	 */
	public EOTEntity changeUsestatus(EOTEntity entity,Long toUsestatus) {
		if(entity==null){
			return entity;
		}
		try{
			StSection section = (StSection)entity;
			Long sthouseid = section.getSthouseid();
			
			// The section is reloaded by sthouseid under a lock, so the checks use the stored
			// status. If no row is found, the caller's entity is returned unchanged.
			section  = (StSection)dao.findByPKWithLock(StSection.class, "sthouseid", sthouseid);
			if(ObjectHelper.isNULL(section)){
				return entity;
			}
			// A null status counts as 0. Repeating the current status throws, and so does moving
			// from 0 to 2; every other move is saved.
			Long usestatus = section.getUsestatus()==null?0:section.getUsestatus();
			if(usestatus.equals(1L) && toUsestatus.equals(1L)){
				throw new EOTException("已经是启用状态了");
			}else if(usestatus.equals(2L) && toUsestatus.equals(2L)){
				throw new EOTException("已经是停用状态了");
			}else if(usestatus.equals(0L) && toUsestatus.equals(0L)){
				throw new EOTException("已经是作废状态了");
			}else if(usestatus.equals(0L) && toUsestatus.equals(2L)){
				throw new EOTException("作废状态的单据不能执行停用操作");
			}
			section.setUsestatus(toUsestatus);
			dao.update(section);
			return section;
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e.getMessage());
			// Validation errors pass through as they are. Any other exception becomes an
			// EOTException with a message chosen by toUsestatus.
			if(e instanceof EOTException){
				throw e;
			}else if(toUsestatus.equals(1L)){
				throw new EOTException("启用成功");
			}else if(toUsestatus.equals(2L)){
				throw new EOTException("停用成功");
			}else if(toUsestatus.equals(0L)){
				throw new EOTException("作废成功");
			}else{
				throw new EOTException("变更状态失败");
			}
		}
	}
	

}
