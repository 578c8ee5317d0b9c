/*
 * Prints a compiled JasperReports template named by a print plan, then asks the server to mark the
 * printed rows. printView loads the template, feeds the caller's query condition into it, and
 * fills it through JasperUtil. It then exports the result either to a printer found by name or to
 * one the user picks in a dialog. When the caller does not ask to choose a printer, the printer
 * last used for the same view and template is read from a small JSON file and written back to it.
 * After a successful print, sendToServer and sendRequest carry an updateFinishPrint command with
 * the same condition to the server.
 */
package com.meldavan.scm.pub.print.autoprint;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.common.jasper.util.JasperUtil;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUI;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.PrinterName;

import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.EOTJRPrintServiceExporter;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimplePrintServiceExporterConfiguration;
import net.sf.jasperreports.view.EOTJasperViewer;

public class PrintUtil {
	/**
	 * Returns false when the filled report is null or has no pages, or when any Exception escapes.
	 * Once an export has run it returns true, whatever the print status or the server's answer.
	 * Passing selectPrinterName as false turns on the remembered-printer file, whose content
	 * replaces the printName argument.
	 */
	public static boolean printView(Printplan actprintplan,String printName,String sqlwheres,boolean selectPrinterName,String viewId) {
		InputStream inReport=null;
		try {
			String filename=actprintplan.getFilename();
			inReport = new FileInputStream(new File("打印模板"+File.separator+"打印方案"+File.separator+actprintplan.getFilename()));
			JasperReport jasperReport = (JasperReport) JRLoader.loadObject(inReport);
			
			JRParameter[] jrParams=jasperReport.getParameters();
			Map<String,Object> parameters =new HashMap<String,Object>();
			// Only user-defined parameters are examined; one named wheres or sql_wheres receives
			// sqlwheres, and all others stay out of the map.
			for(JRParameter p:jrParams){
				if(!p.isSystemDefined()){
					String paramname=p.getName();
					//传递查询条件
					if (paramname.equals("wheres") || paramname.equals("sql_wheres")) {
						parameters.put(paramname, sqlwheres);
					}
				}
			}

			JasperPrint jasperPrint = JasperUtil.getJasperPrint(actprintplan, parameters);
			// With nothing to print, no printer is looked up, no printer name is saved and no
			// server update is sent.
			if(jasperPrint==null || jasperPrint.getPages().size()<1){
				return false;
			}
			
			EOTJasperViewer.setDefaultLookAndFeelDecorated(false);
			EOTJRPrintServiceExporter printExporter= new EOTJRPrintServiceExporter ();
				
			SimplePrintServiceExporterConfiguration config = new SimplePrintServiceExporterConfiguration( );
			config.setDisplayPageDialogOnlyOnce(true);
			
			//记录上次选择的打印机 用于下次直接传参
			if(!selectPrinterName){
	            ObjectMapper mapper = new ObjectMapper();
	            JsonFactory jsonFactory = new JsonFactory();
	            File f = new File("打印模板"+File.separator+"打印方案");
				if(!f.exists()){
					f.mkdirs();
				}
				File file = new File(f, viewId + "_" + filename + "_print");
				if (file.exists()){
					Map readValue = mapper.readValue(file,Map.class);
					if (readValue != null) {
						printName = readValue.get(filename + "_name").toString();
					}
				}
			}
			
			System.out.println("printerName" + printName);
			// A non-blank name filters the lookup to services with exactly that printer name; a
			// blank or null name leaves the set empty, so every installed service is returned.
			HashAttributeSet hs = new HashAttributeSet();
			if(null != printName && printName.trim().length() > 0){
				hs.add(new PrinterName(printName, null));
			}
			PrintService[] pss = PrintServiceLookup.lookupPrintServices(null, hs);
			if(null != pss){
				for(int i = 0; i < pss.length; i ++){
					System.out.println(pss[i]);
				}
			}
			
			try{
				// Exactly one match prints without a dialog; zero or several matches show the
				// print dialog.
				if(pss!=null&&pss.length==1){
					try{
						PrintService pss1=pss[0];
						String name = pss1.getName();
						System.out.println("name:------------------------"+name);
					}catch(Exception e){
						e.printStackTrace();
					}
					config.setPrintService(pss[0]);
					config.setDisplayPrintDialog(false);
				} else {
					System.out.println("选择打印机");
					config.setDisplayPrintDialog(true);
				}
				printExporter.setConfiguration(config);
				SimpleExporterInput input = new SimpleExporterInput(jasperPrint);
				printExporter.setExporterInput(input);
				printExporter.exportReport();

			}catch(Throwable e){
				e.printStackTrace();
				 config.setDisplayPrintDialog(true);
		         printExporter.setConfiguration(config);
				SimpleExporterInput input = new SimpleExporterInput(jasperPrint);
				printExporter.setExporterInput(input);
				printExporter.exportReport();
			}
			
			Boolean[] printStatus = printExporter.getPrintStatus();
			// Saves the service the exporter actually used, which may be one picked in the dialog,
			// so the next call for this view and template starts from it.
			if (!selectPrinterName){
				PrintService printService = printExporter.getPrintService();
				String name = printService.getName();
				Map keymap=new HashMap();
	            keymap.put(filename+"_name", name);
	            ObjectMapper writemapper = new ObjectMapper();
	            File f = new File("打印模板"+File.separator+"打印方案");
				if(!f.exists()){
					f.mkdirs();
				}
	            JsonFactory jsonFactory = new JsonFactory();
	            File file = new File(f, viewId + "_" + filename + "_print");
				JsonGenerator jsonGenerator = jsonFactory.createGenerator(file,JsonEncoding.UTF8);
				writemapper.writeValue(jsonGenerator, keymap);
			}

			//打印成功后，更新打印标识和日期
			if (printStatus != null && (printStatus.length == 0 || printStatus[0])) {
				String tablename=actprintplan.getTablename();
				String printdatecolumn=actprintplan.getPrintdatecolumn();
				String printflagcolumn=actprintplan.getPrintflagcolumn();
				Map<String,Object> params = new HashMap<String,Object>();
				params.put("tablename", tablename);
				// Sent under sqlrules, the key AutoPrintAction.updateFinishPrint reads.
				params.put("sqlrules", sqlwheres);
				params.put("printflagcolumn", printflagcolumn);
				params.put("printdatecolumn", printdatecolumn);
				Courier respCourier = sendToServer("updateFinishPrint", params, null,viewId);
					Map<String, Object> paramMap = respCourier.getParamMap();
					if (paramMap != null) {
						String result = (String) paramMap.get("result");
						if (result != null)
							if (result.equals("failed")) {
								String message = (String) paramMap.get("message");
								System.out.println(message);
							}
					}
			}

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (inReport != null) {
				try {
					inReport.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * 发送请求到eotserver
	 * @param commandId
	 * @param reqParamMap
	 */
	public static Courier sendToServer(String commandId,Map reqParamMap,List entityList,String viewId){
		// A null map is replaced; otherwise the caller's own map gains a commandId entry.
		if(reqParamMap==null){
			reqParamMap = new HashMap();
		}
		reqParamMap.put("commandId", commandId);
		//发送请求
		Courier respCourier = sendRequest(commandId,reqParamMap,viewId);
		return respCourier;
	}
	
	//发送请求
	private static Courier sendRequest(String commandId,Map reqParamMap,String viewId){
		// Copies the parameters into a fresh Courier and sends them to eotserver under the key
		// viewId_commandId, e.g. orders_updateFinishPrint.
		Courier reqCourier = new Courier();
		reqCourier.getParamMap().putAll(reqParamMap);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",viewId + "_" + commandId);
		return respCourier;
	}
	
	/**
	 * Shows a print dialog over the services that accept auto-sensed input streams, preselecting
	 * the default, and prints the chosen service, or null if cancelled.
	 */
	public static void main(String[] args) {
		HashPrintRequestAttributeSet pras = new HashPrintRequestAttributeSet();
		DocFlavor flavor = DocFlavor.INPUT_STREAM.AUTOSENSE;
		// 打印机
		PrintService printService[] = PrintServiceLookup.lookupPrintServices(flavor, pras);
		PrintService defaultService = PrintServiceLookup.lookupDefaultPrintService();
		PrintService service = ServiceUI.printDialog(null, 200, 200, printService, defaultService,flavor, pras);
		System.out.println(service);
	}
}
