/*
 * Transactional service that changes the quality-control status of a goods row and records each
 * change. updateGspUsestatus reloads the stored row through a locking HQL select and rejects a
 * change to the status the row already has. It then writes an EntryGoodsAlterRecord and updates
 * the row, and both writes run inside the class-level transaction.
 */
package com.meldavan.scm.gsp.base.goodscontrol.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodscontrol.domain.GoodsControl;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.altergoodsrecord.domain.EntryGoodsAlterRecord;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.constant.IGspConsts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *管控服务类
 */
@Service("goodsControlService")
@Transactional
public class GoodsControlService extends GspService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("goodsControlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 放行、禁止,同时生成历史变更记录
	 * @param entity	当前页面查询的记录
	 * @param changeMemo 备注信息
	 * @param toUsestatus  目标质量状态
	 * @throws Exception 
	 */
	public EOTEntity updateGspUsestatus(EOTEntity entity,String changeMemo,Long toUsestatus)throws Exception{

		// The incoming entity has to be a GoodsControl carrying its entry goods id and its entry;
		// the cast fails for any other type.
		GoodsControl goodsControl=(GoodsControl)entity;
		if(ObjectHelper.isNULL(goodsControl))
			throw new RuntimeException("对应的货品数据不存在！");
		Long entrygoodsid=goodsControl.getEntrygoodsid();
		Entry entry=goodsControl.getEntry();
		Long entryid=entry.getEntryid();
		
		// The stored row is selected by matching both the entry goods id and the entry id; "o" is
		// the alias handed to the locking select.
		String hql=" from "+GoodsControl.class.getName()+" as o where o.entrygoodsid=:entrygoodsid and o.entryid=:entryid";
		Map params = new HashMap();
		params.put("entrygoodsid",entrygoodsid);
		params.put("entryid",entryid);
		//根据当前Entrygoodsid来获取控制表记录
		List<GoodsControl> goodsControlList = dao.executeHqlSelectWithLock(hql, params, "o");
		if(ObjectHelper.isNULL(goodsControlList)){
			throw new RuntimeException("变更质量控制状态,没有找到管控ID="+entrygoodsid+"的数据!");
		}
		// Only the first match is used, and later steps read and update this fresh copy rather
		// than the client's.
		goodsControl=goodsControlList.get(0);	
		
		// A missing status counts as 0, so a row with a null status and a target of 0 is rejected
		// as already changed.
		Long gspusestatus= ((goodsControl.getGspusestatus()== null) ? 0 : goodsControl.getGspusestatus());
		// Equal statuses mean the row already holds the target, so the caller is told to refresh
		// instead of a duplicate history record being written.
		if (gspusestatus.equals(toUsestatus)){
			throw new RuntimeException("变更质量控制状态失败,管控ID="+entrygoodsid+"的状态已经被改变,请刷新!");
		}
		//生成变更记录
		this.insertGspGoodsStatusAlterRecord(goodsControl, (toUsestatus.equals(3L))?1L:2L, changeMemo);
		//更新当前记录
		goodsControl.setGspusestatus(toUsestatus);
		// The history record was saved just before this update. The operation passed to it is 1
		// for a target of 3 and 2 for any other target; for example, a target of 3 logs operation
		// 1.
		dao.update(goodsControl);
		return goodsControl;
	}
	/**
	 * 创建GspGoodsStatusAlterRecord 数据
	 * @param goodsControl   当前或原有操作的质量控制表数据
	 * @param operation  操作类型
	 * @throws Exception 
	 */
	private void insertGspGoodsStatusAlterRecord(GoodsControl goodsControl,Long operation,String changeMemo) throws Exception{
		//如果`operation`不是：`放行`、`放行-->禁止`、`禁止-->放行`中的一种，
		//就认为是非法操作
		if(!IGspConsts.GSPSTATUS_ALTER_OPERATION_FIRST_PASS.equals(operation) &&
			!IGspConsts.GSPSTATUS_ALTER_OPERATION_BLOCK_TO_PASS.equals(operation)&&
			!IGspConsts.GSPSTATUS_ALTER_OPERATION_PASS_TO_BLOCK.equals(operation))
		{
			// Any operation outside the three IGspConsts values is rejected before a record is
			// built, so nothing is saved for an unknown operation.
			throw new RuntimeException("生成质量状态变更记录时，未知类型的操作！");
		}
		// The record takes its entry and goods from the reloaded control row, the current server
		// user as operator, and the database server date.
		EntryGoodsAlterRecord  entryGoodsAlterRecord= new EntryGoodsAlterRecord ();
		//新增状态
		entryGoodsAlterRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//对应的进货单
		entryGoodsAlterRecord.setEntry(goodsControl.getEntry());
		//商品
		entryGoodsAlterRecord.setGoods(goodsControl.getGoods());
		//操作人
		entryGoodsAlterRecord.setAlterMan(this.getErpServerUser());
		//操作时间
		entryGoodsAlterRecord.setAlterdate(dao.getServerSysDate());
		//操作类型
		entryGoodsAlterRecord.setOperation(operation);
		//备注内容
		entryGoodsAlterRecord.setAlterlog(changeMemo);	
		//保存当前操作
		dao.save(entryGoodsAlterRecord);
	}

	//当前类的日志对象
	private Logger logger = LoggerFactory.getLogger(GoodsControlService.class);
}
