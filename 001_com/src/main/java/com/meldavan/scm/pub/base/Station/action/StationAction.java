/*
 * Confirms a batch of Station entities taken from the request's "entitys" parameter by passing
 * each one to StationService.confirm. Every entity is returned with its own result code and
 * message, in the order it was given. The response also carries a "success" result and a summary
 * of how many succeeded and how many failed.
 */
package com.meldavan.scm.pub.base.Station.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.Station.domain.Station;
import com.meldavan.scm.pub.base.Station.service.StationService;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StationAction extends EOTServerAction {
    private static final long serialVersionUID = 1;
    Logger logger = Logger.getLogger(StationAction.class);

    public EOTService service;
    /**
     * The bean is injected under the qualifier "stationService". confirm casts it to
     * StationService, so the injected bean must be of that type.
     */
    @Autowired
    @Qualifier("stationService")
    public void setService(EOTService service){this.service=service;}

    public EOTService getService() {
        return service;
    }

    @SuppressWarnings("unchecked")
    public void confirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list =(List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++){
            Station station  = (Station) list.get(i);
            // newstation starts as the input entity, so a failure inside confirm still marks and
            // returns the original entity.
            Station  newstation = station;
            try{
                newstation = ((StationService)service).confirm(station);
                // The input man is saved before resetEOTParams copies the status flags from the
                // request entity, and is then put back. The confirmed entity therefore keeps its
                // input man, whatever that call does.
                Employee employee = newstation.getInputMan();
                newstation.resetEOTParams(station); //设置状态标志
                newstation.setInputMan(employee);

                newstation.setEot_result(0);                        //执行结果
                newstation.setEot_message("操作成功");
                okCount = okCount + 1;
            }catch(Exception e){
                e.printStackTrace();
                errorCount = errorCount + 1;
                // -1 marks a failure. An EOTException passes its own message to the client, and
                // any other exception gets a generic failure text.
                newstation.setEot_result(-1);
                if(e instanceof EOTException){
                    newstation.setEot_message(e.getMessage());
                } else {
                    newstation.setEot_message("操作失败");
                }
            } finally {
                // Adding in finally gives exactly one result per input entity, in input order.
                resultList.add(newstation);
            }
        }
        getRespCourier().addList("entitys",resultList, EOTEntity.class);
        getRespCourier().getParamMap().put("result", "success");
        // For example, 3 successes and 1 failure give "成功【3】条，失败【1】条！". The "result" parameter is
        // "success" even when every entity failed.
        String tips = "成功【" + okCount +"】条，失败【" +errorCount+"】条！";
        if(errorMsg != null && errorMsg.length() > 0){
            tips = tips + errorMsg;
        }
        getRespCourier().getParamMap().put("message", tips);
        setExecuteResult(okCount, errorCount, resultList);
    }

}
