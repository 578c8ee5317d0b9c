/*
 * Stores a status report for an outbound document (sales or purchase return). docid,
 * operationtype, usestatus and memo are read as strings from the map, and one new BusiStatusQuery
 * row is saved with the server date. Each call adds a row; nothing is updated in place.
 */
package com.meldavan.webservice.inf;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;
import com.meldavan.scm.pub.inf.cancel.service.CancelOrderInfService;
import com.meldavan.scm.pub.service.PubService;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("genOutStatusWebService")
public class GenOutStatusWebService extends PubService {
    Logger logger= LoggerFactory.getLogger(CancelOrderInfService.class);
    /**
     * Spring injects this through setDao with the stAdjInfDao bean.
     */
    private EOTDao dao;
    @Override
    public EOTDao getDao(){
        return this.dao;
    }

    @Autowired
    @Qualifier("stAdjInfDao")
    public void setDao(EOTDao dao){
        this.dao = dao;
    }

    /**
     * 1.保存出库(销售/采退)单据状态
     */
    public void insertOrUpdate(Map allMap) throws Exception {
        // An empty map is rejected before the try block, so it reaches the caller as an
        // EOTException rather than an EOTInfException.
        if(allMap.size()<1){
            throw new EOTException("更新入库(销售/菜退)单据信息失败！没有传入相关数据！");
        }
        try {
            String docids=(String)allMap.get("docid");
            String memo=(String)allMap.get("memo");
            String operationtype=(String)allMap.get("operationtype");
            // A missing or empty docid or operationtype makes the call return without saving
            // anything.
            if(docids==null||docids.equals("")||operationtype==null||operationtype.equals("")){
                return;
            }
            Long docid=Long.parseLong(docids);
            Long type=Long.parseLong(operationtype);
            // usestatus is not checked. A null or non-numeric value makes Long.parseLong throw
            // NumberFormatException, which the catch below wraps.
            String usestatus=(String)allMap.get("usestatus");
            //添加更新数据
            BusiStatusQuery busiStatusQuery = new BusiStatusQuery();
            busiStatusQuery.setDocid(docid);
            busiStatusQuery.setBusitstatus(Long.parseLong(usestatus));
            busiStatusQuery.setCredate(getServerDate());
            busiStatusQuery.setMemo(memo);
            // The business type is the parsed operationtype.
            busiStatusQuery.setBusitype(type);
            this.dao.save(busiStatusQuery);
        } catch (Exception e) {

            // Parse and save failures are logged and rethrown as EOTInfException with the original
            // message appended.
            logger.error(e.getMessage());
            throw new EOTInfException("更新出库(销售/采退)单据信息失败！"+e.getMessage());
        }
    }
}
