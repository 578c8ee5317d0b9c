/*
 * Manages template headers: confirm and unconfirm move usestatus between 0 and 1 and set or clear
 * confirmdate, while the save hooks run around each save in AbstractEOTService. beforeSaveEntity
 * refuses a new template for goods that already have one, and afterSaveEntity sums the detail
 * lines into the header's total and totalcost after every save except a delete. All database work
 * goes through the injected packageTemplateDao.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplate;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplateDtl;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 货物外包装模板主模块的Service实现类
 */
@Service("packageTemplateService")
@Transactional
public class PackageTemplateService extends AbstractEOTService {
	Logger logger = Logger.getLogger(PackageTemplateService.class);
        
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }
    
    @Autowired
    @Qualifier("packageTemplateDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
     
    /**
	 * 货物外包装模板正式
	 */
	public PackageTemplate confirm(PackageTemplate thisEntity) throws Exception {
		Long id = thisEntity.getTemplateid();
		String sql = "select * from GOODSPACKAGE_TEMPLATE_DOC where templateid=" + id;
		getDao().executeSelect(sql);
		
		// The entity is reloaded by primary key, so the state check uses the stored usestatus
		// rather than the caller's copy; a null usestatus throws NullPointerException when unboxed
		// for the comparison.
		thisEntity = (PackageTemplate) getDao().findByPK(PackageTemplate.class, "templateid", id);
		Long dbstate = thisEntity.getUsestatus();

		// Only 0 becomes 1, with the server date as confirmdate; any value other than 0 or 1
		// passes through and is written back unchanged.
		if (dbstate == 1 ) {
			throw new EOTException("此条数据已经是正式状态");
		}else if (dbstate == 0 ) {
			thisEntity.setUsestatus(Long.valueOf(1));
			thisEntity.setConfirmdate(getServerSysDate());
		}
		getDao().update(thisEntity);
		return thisEntity;
	}

	/**
	 * 货物外包装模板回退
	 */
	public PackageTemplate unconfirm(PackageTemplate thisEntity) throws Exception {
		Long id = thisEntity.getTemplateid();
		// 每行都加锁
		String sql = "select * from GOODSPACKAGE_TEMPLATE_DTL where templateid=" + id + " for update ";
		getDao().executeSelect(sql);
		
		thisEntity = (PackageTemplate) getDao().findByPK(PackageTemplate.class, "templateid", id);
		Long dbstate = thisEntity.getUsestatus();

		// Any value other than 1, including 0, is rejected, so rolling back the same template
		// twice fails on the second call.
		if (dbstate != 1) {
			throw new EOTException("非正式状态不允许回退");
		}
		thisEntity.setUsestatus(Long.valueOf(0));
		thisEntity.setConfirmdate(null);
		getDao().update(thisEntity);
		return thisEntity;
	}
    
    @Override
    public void afterSaveEntity(EOTEntity entity) throws Exception {
    	// Runs for every header save except a delete, so totals are refreshed after both inserts
    	// and edits.
    	if(entity instanceof PackageTemplate && entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
    		PackageTemplate packageTemplate = (PackageTemplate)entity;
    		List<PackageTemplateDtl> dtlList = (List)getDao().findByProperty(PackageTemplateDtl.class, "templateid", packageTemplate.getTemplateid());
    		BigDecimal temp = BigDecimal.ZERO;
    		BigDecimal temptax = BigDecimal.ZERO;

    		if((dtlList != null) && (dtlList.size() > 0)) {
    			for(PackageTemplateDtl packageTemplateDtl : dtlList) {
    				// Null line amounts count as zero; for lines with total_line 10 and null and
    				// costingmoney 3 and 4, total becomes 10 and totalcost 7.
    				BigDecimal total_line = packageTemplateDtl.getTotal_line()==null?BigDecimal.ZERO:packageTemplateDtl.getTotal_line();
    				temp = temp.add(total_line);
    				BigDecimal costingmoney = packageTemplateDtl.getCostingmoney()==null?BigDecimal.ZERO:packageTemplateDtl.getCostingmoney();
    				temptax = temptax.add(costingmoney);
    				
    			}
    		}
    		// With no detail lines both sums stay zero, so the header totals are reset to 0 rather
    		// than left as they were.
    		packageTemplate.setTotal(temp);
    		packageTemplate.setTotalcost(temptax);
    		getDao().update(packageTemplate);
    	}
    	super.afterSaveEntity(entity);
    }

    @Override
    public void beforeSaveEntity(EOTEntity entity) throws Exception{
        // Only new headers are checked, so editing an existing template does not clash with its
        // own stored row.
        if(entity instanceof PackageTemplate && entity.getDbStatus() == EOTConstant.DBSTATUS_NEW.intValue()){
        	PackageTemplate packageTemplate = (PackageTemplate)entity;
        	Long goodsid = packageTemplate.getGoodsid();
        	List<PackageTemplate> docList = (List<PackageTemplate>) getDao().findByProperty(PackageTemplate.class, "goodsid", goodsid);
        	if(docList!=null && docList.size()>0){
        		throw new EOTException("已存在此货品的外包装模板！");
        	}
        }
        super.beforeSaveEntity(entity);
    }
}
