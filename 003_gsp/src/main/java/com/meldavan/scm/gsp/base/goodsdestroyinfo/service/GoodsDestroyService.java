/*
 * Executes a goods destruction document. It reloads the document by its key, checks that it is
 * still pending and that inspector, method, reason and place are filled in, then marks it executed
 * and records who ran it and when. The map-taking excute casts the entity, delegates to the
 * entity-taking one and returns the params map unchanged. The class-level @Transactional keeps the
 * locked read and the update in one transaction. The dao comes from the goodsDestroyDao qualifier.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroy;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value="goodsDestroyService")
@Transactional
public class GoodsDestroyService  extends AbstractEOTService{

	Logger logger = org.apache.log4j.Logger.getLogger(GoodsDestroyService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier(value = "goodsDestroyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	@Override
	public Map excute(EOTEntity entity, Map params) throws Exception {
		GoodsDestroy goodsDestroy =(GoodsDestroy)entity;
		excute(goodsDestroy);
		
		return params;
	}

	@Override
	public EOTEntity excute(EOTEntity entity) throws Exception {
		GoodsDestroy goodsDestroy = null;
		
		try{
			
			GoodsDestroy gds = (GoodsDestroy)entity;
			Long destroydocid = gds.getDestroydocid();
			
			
			// Only the key of the passed entity is used. Every check below runs on the row read
			// here under lock, not on client-side field values.
			goodsDestroy = (GoodsDestroy)this.dao.findByPKWithLock(GoodsDestroy.class, "destroydocid", destroydocid);
			
			
			if(goodsDestroy ==null) throw new EOTException("单据不存在");
			Long usestatus = goodsDestroy.getUsestatus();
			// A null status counts as 0, which means pending. Any other value, such as 1 after an
			// earlier run, blocks execution with an error.
			if(usestatus ==null) usestatus =0l;
			if(!usestatus.equals(0L)) throw new EOTException("非待销毁状态，不能执行销毁");
			String inspectname = goodsDestroy.getInspectmanname();
			if(inspectname ==null || inspectname.equals("")) throw new EOTException("当地药品监销人不能为空");
			String destroytype =goodsDestroy.getDestroytype();
			String destroyreason = goodsDestroy.getDestroyreason();
			String destroyaddress = goodsDestroy.getDestroyaddress();
			if(destroytype ==null || destroytype.equals("")) throw new EOTException("销毁方式不能为空");
			if(destroyreason ==null || destroyreason.equals("")) throw new EOTException("销毁原因不能为空");
			if(destroyaddress ==null || destroyaddress.equals("")) throw new EOTException("销毁地点不能为空");
			// Status 1 marks the document as executed; the detail grid then refuses blending and
			// deleting for it. The destroy date and the exec date both take the server date.
			goodsDestroy.setUsestatus(1L);
			goodsDestroy.setDestroydate(getServerDate());
			goodsDestroy.setExecmanid(getUser().getEmployeeId());
			goodsDestroy.setExecdate(getServerDate());
			this.dao.update(goodsDestroy);
			
		}catch(Exception e){
			if(e instanceof EOTException){
          	  	throw  e;
            }else{
           	 	e.printStackTrace();
           	 	throw new EOTException("执行失败");
            } 
		}
		
		return goodsDestroy;
	}

}
