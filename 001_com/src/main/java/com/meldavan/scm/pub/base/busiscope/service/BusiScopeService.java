/*
 * Blocks deletion of a business scope category while goods still reference it, then hands the save
 * on to PubService. Spring injects the busiScopeDao bean into the private dao field through
 * setDao, and getDao exposes it to the inherited save logic. beforeSaveEntity uses the same dao to
 * find Goods whose busiscope property equals the category's classid.
 */
package com.meldavan.scm.pub.base.busiscope.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScope;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.service.PubService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("busiScopeService")
@Transactional
public class BusiScopeService extends PubService {
    Logger logger = Logger.getLogger(BusiScopeService.class);

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("busiScopeDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Only entities marked DBSTATUS_DELETE are checked; inserts and updates go straight to the
     * superclass hook.
     */
    @Override
    public void beforeSaveEntity(EOTEntity entity) throws Exception {
        BusiScope busiScope = (BusiScope)entity;
        if (busiScope.getDbStatus() == EOTConstant.DBSTATUS_DELETE){//删除判断
            Long classid = busiScope.getClassid();
            String classname = busiScope.getClassname();
            List<Goods> goodsList = getDao().findByProperty(Goods.class, "busiscope", classid);
            // Any match aborts the save with an EOTException that lists every referencing goods
            // id. For example, goods 11 and 12 on class 5 give [11][12], followed by the notice
            // naming class 5.
            if(goodsList!=null && goodsList.size()>0){
                String msg = "货品ID为：";
                for(int i=0;i<goodsList.size();i++){
                    Goods goods = goodsList.get(i);
                    Long goodsid = goods.getGoodsid();
                    msg+="["+goodsid+"]";
                }
                msg+="\n正在使用ID为"+classid+"的经营分类，不能删除";
                throw new EOTException(msg);
            }
        }
        super.beforeSaveEntity(entity);
    }

    private EOTDao dao;

}
