/*
 * Runs in the background to send a login request with the token of the game user held in the
 * session store, returning OK once the send returns, or showing a failure toast and returning
 * FAILED if any step throws.
 */
package com.fenleza.network.task;

import android.content.Context;

import com.beauty.lord.R;
import com.fenleza.common.exception.CrashApplication;
import com.fenleza.common.task.BaseTask;
import com.fenleza.common.task.base.TaskParams;
import com.fenleza.common.task.base.TaskResult;
import com.fenleza.common.util.ToastUtil;
import com.fenleza.entity.GameUser;
import com.fenleza.network.session.SessionStore;
import com.fenleza.network.cmdmgr.LoginSender;

public class LinkServerTask extends BaseTask {

    Context appContext = CrashApplication.getContext();

    @Override
    protected TaskResult _doInBackground(TaskParams... taskParamses) {
        TaskResult result;
        try {
            // A missing session entry makes the getLoginToken call throw, which the catch below
            // turns into FAILED.
            GameUser gameUser = (GameUser) SessionStore.get("game_user_key");
            LoginSender.sendLogin(gameUser.getLoginToken());
            result = TaskResult.OK;
        } catch (Exception ex) {
            ToastUtil.show(appContext.getString(R.string.link_server_fail), true);
            result = TaskResult.FAILED;
        }
        return result;
    }
}
