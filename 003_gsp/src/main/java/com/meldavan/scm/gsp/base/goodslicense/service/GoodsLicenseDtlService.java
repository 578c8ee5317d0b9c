/*
 * Switches a single license detail row between enabled (tousestatus 1) and any other status. The
 * row is reloaded through findByPKWithLock, and an enable is checked against the row's license
 * type. The status, stop reason, server time and current employee are then written back through
 * update. EOTException messages pass through unchanged; every other failure becomes a generic
 * EOTException chosen by tousestatus.
 */
package com.meldavan.scm.gsp.base.goodslicense.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.service.GspService;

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
 * 功能描述：证照管理明细Service
 * 
 */
@Service("goodsLicenseDtlService")
@Transactional
public class GoodsLicenseDtlService  extends GspService{

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }
    @Autowired
    @Qualifier(value="goodsLicenseDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

	public GoodsLicenseDtl startOrStop(EOTEntity entity, Long tousestatus, Long stopreason) throws Exception {
		try {
			// Only the licenseid of the passed entity is used; all other values come from the
			// reloaded row.
			GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl) dao.findByPKWithLock(GoodsLicenseDtl.class, "licenseid",((GoodsLicenseDtl)entity).getLicenseid());
			//查询出该证照的商品ID，证照类型
			Long goodsid = goodsLicenseDtl.getGoodsid();
			Long licenseid = goodsLicenseDtl.getLicenseid();
			if(tousestatus.equals(1L)){
				
				String hql = "from LicenseType as t where t.licensetypeid=:licensetypeid";
				Map params = new HashMap();
				params.put("licensetypeid", goodsLicenseDtl.getLicensetypeid());
				List<LicenseType> list = this.getDao().executeHqlSelect(hql, params);
				LicenseType licenseType = null;
				if(list != null && list.size() > 0 && list.get(0) != null){
					licenseType = list.get(0);
				}
				// The type is looked up by the row's licensetypeid; if no type is found, the
				// enable stops with an error naming the licenseid.
				if(ObjectHelper.isNULL(licenseType)){
					throw new EOTException("没有找到ID为" + licenseid + "的证照所对应的证照类型！");
				}
				
				Long licensetypeid = licenseType.getLicensetypeid();
				// A null mutilflag counts as 0, so only an explicit 1 allows several active
				// licenses of one type.
				Long mutilflag = (licenseType.getMutilflag() == null) ? 0L : licenseType.getMutilflag(); 
				if(!mutilflag.equals(1L)){
					// Looks for any active row with the same type, goods and entryid; the query
					// does not exclude this row, so re-enabling a row already at usestatus 1 is
					// also rejected.
					hql = "  from "+ GoodsLicenseDtl.class.getName() +" as o ";
					hql = hql + " where o.usestatus=1 and o.licensetypeid=:licensetypeid ";
					hql = hql + "   and o.goodsid=:goodsid and o.entryid=:entryid";
					params = new HashMap();
					params.put("licensetypeid", licensetypeid);
					params.put("goodsid", goodsid);
					params.put("entryid", goodsLicenseDtl.getEntryid());
					List<GoodsLicenseDtl> goodsLicenseDtls = dao.executeHqlSelect(hql, params);
					if(!ObjectHelper.isNULL(goodsLicenseDtls) && goodsLicenseDtls.size() > 0 && goodsLicenseDtls.get(0) != null){
						throw new EOTException("证照类型为："+ licensetypeid +"已经启用，且此证照类型不允许多证照启用！");
					}
				}
			}
			goodsLicenseDtl.setUsestatus(tousestatus);
			// The stop reason is overwritten on every call, so enabling with a null stopreason
			// clears the previous one.
			goodsLicenseDtl.setStopreason(stopreason);
			goodsLicenseDtl.setLastmodifytime(this.getServerDate());
			goodsLicenseDtl.setLastmodifyuid(this.getErpServerUser().getEmployeeId());
			this.update(goodsLicenseDtl);
			
			return goodsLicenseDtl;
		} catch(Exception e) {
            // Example: tousestatus 0 with a failure that is not an EOTException yields the
            // stop-failed message, and tousestatus 2 yields the combined enable-or-stop message.
            if(e instanceof EOTException)  throw e;
            else {
                e.printStackTrace();
                if(tousestatus.equals(1L)) {
                    throw new EOTException("启用失败");
                }
                else if(tousestatus.equals(0L)) {
                    throw new EOTException("停用失败");
                }
                else {
                    throw new EOTException("启用或停用失败");
                }
            }
        } 
	}

	private Logger logger = LoggerFactory.getLogger(GoodsLicenseDtlService.class);
}
