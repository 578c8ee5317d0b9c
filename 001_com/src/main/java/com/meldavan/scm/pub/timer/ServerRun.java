package com.meldavan.scm.pub.timer;

import com.meldavan.scm.pub.base.newgoodsqueryprice.service.NewgoodsQuerypriceService;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;

public class ServerRun extends ServerRunServlet {
	private static final long serialVersionUID = 1L;
	private Timer timer = null;
	
	/**
	 * The task reads this field on every run; with a delay of 0, it must already be set when init
	 * schedules the task.
	 */
	@Autowired
	private NewgoodsQuerypriceService newgoodsQuerypriceService;
	
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		
		TimerTask task = new TimerTask(){
			public void run(){
				try {
					//新品询价处理
					  newgoodsQuerypriceService.todo();
					  System.out.println("新品询价定时任务正在执行。。。。。");
				} catch (Exception e) {
					// 异常被忽略，等待下次执行
				}
			}
		};
		// true makes the timer thread a daemon, so it alone does not keep the JVM running.
		this.timer = new Timer(true);
		long delay = 0;
		// 60000*10 = 600,000 ms between starts. At fixed rate, a run that starts late is followed
		// by quicker catch-up runs to keep that average pace.
		long intevalPeriod = 60000*10; //60000为1分钟跑一次，设为10分钟
		
		// schedules the task to be run in an interval
		this.timer.scheduleAtFixedRate(task,delay,intevalPeriod);
		
		
	}

	/**
	 * The doGet method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
	
	}

	/**
	 * The doPost method of the servlet. <br>
	 *
	 * This method is called when a form has its tag value method equals to post.
	 * 
	 * @param request the request send by the client to the server
	 * @param response the response send by the server to the client
	 * @throws ServletException if an error occurred
	 * @throws IOException if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

	
		
	}

	public void destroy() {
	}
}
