/*
 * Shows an about-us screen with a title bar, the app's version name and a list of entries loaded
 * from the server. init wires the views and sends one request tagged type 1, and the network layer
 * posts the reply to handler. handler checks that the reply is JSON, appends entries to arrItems
 * and refreshes adapter. arrItems is shared by three readers: the handler appends to it, the
 * adapter draws each title, and the click listener opens each entry's toUrl in one of two web
 * screens. Which screen is chosen depends on whether the link has the same scheme and host as a
 * fixed prefix.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

/**
 * 关于界面
 */
public class AboutUsActivity extends UIBaseActivity {
    //详细说明
    private ListView listView;
    private TextView versionCodeTextView;
    /**
     * Backing list for the adapter and the click listener; a list position is used directly as an
     * index into it.
     */
    private List<UsDetailItem> arrItems;
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        init();
    }

    private void init() {

        waitingBox = findViewById(R.id.section_progress);
        // Raises the progress overlay above its siblings so the list never covers it when
        // showWaitingView makes it visible.
        waitingBox.bringToFront();
        waitingBox.setVisibility(View.GONE);
        // Must exist before the adapter is attached, because getCount reads its size as soon as
        // the list lays out.
        arrItems = new ArrayList<UsDetailItem>();
        findViewById(R.id.btnBack).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.label_about_us);
        versionCodeTextView = findViewById(R.id.version_code_aboutus_tv);
        // Concatenating with an empty string makes any result a String; a null version name would
        // show as the text "null".
        versionCodeTextView.setText("" + Utils.getVersionName(this));
        listView= findViewById(R.id.detail_us_lv);
        adapter =new MyAdapter();
        listView.setAdapter(adapter);
        // The list has no header views, so position maps one-to-one onto arrItems.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> parent, View view, int position, long id) {//点击事件
                //跳转事件
                String linkPath = arrItems.get(position).toUrl;
                // 取链接的协议和主机部分
                String lineUrl = "https://portal.example/weixinpl/mshop/";
                lineUrl = lineUrl.split("/")[0] + "//"
                        + lineUrl.split("/")[2];

                Intent it ;

                if (linkPath.startsWith(lineUrl)) {
                    it =new Intent(mContext,WebviewTabPageActivity.class);

                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);

                    // Only the same-host branch sets this flag; both branches hide the top-right
                    // buttons.
                    it.putExtra(GlobalConst.WEB_IF_NOHOME, true);

                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                } else {
                    it =new Intent(mContext,webviewActivity.class);

                    it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);

                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
                }

                startActivity(it);
            }
         });

        CallUtils.getAboutUs up = RetrofitUtils.createApi(this, CallUtils.getAboutUs.class);
        // The 1 passed here comes back as the "type" value that handleMessage switches on.
        RetrofitUtils.Request(mContext, 1, up.getCall(ConfigInfo.platformId), handler);
        // Shown after the request is queued; handleMessage hides it first thing, whatever the
        // outcome.
        showWaitingView();
    }

    //回调
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops the reply if the activity's context has been cleared, so no toast or list
            // update runs without it.
            if(mContext==null){
                return;
            }
            hideWaitingView();
            int type = msg.getData().getInt("type");
            int state = msg.getData().getInt("state");
            String response = msg.getData().getString("content");

            // state: 0 正常, 1 网络错误, 2 内容错误
            JSONObject jsContentObj = null;
            // Any state other than a server error is worked out again: it is first set to content
            // error and becomes OK only when the body parses as a JSON object. A parse failure
            // leaves it at content error.
            if(state != NetConfiguration.NET_RESULT_ERROR_SERVER){
                state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
                try {
                    jsContentObj = new JSONObject(response);
                    if(jsContentObj != null ){
                        state = NetConfiguration.NET_RESULT_OK;
                    }else{
                        state = NetConfiguration.NET_RESULT_ERROR_CONTENT;
                    }
                }catch (Exception ex){
                }
            }
            if(state == NetConfiguration.NET_RESULT_ERROR_SERVER){
                Toast.makeText(mContext,R.string.error_msg_network,Toast.LENGTH_SHORT).show();
            }else if(state == NetConfiguration.NET_RESULT_ERROR_CONTENT){
                Toast.makeText(mContext,R.string.error_msg_content,Toast.LENGTH_SHORT).show();
            }else{
                // Only request type 1 is handled; other types are ignored.
                switch (type) {
                    case 1:
                        try {
                            // Android's getString turns a numeric result into text, so a JSON
                            // value of 1 still equals RESULT_OK "1".
                            String result = jsContentObj.getString(GlobalConst._STATUS);
                            if(result != null && result.equals(GlobalConst.RESULT_OK)){
                                JSONArray array =  jsContentObj.getJSONArray("aboutUsList");
                                int length = array.length();
                                // Entries are appended, not replacing earlier ones; an empty array
                                // adds nothing but still triggers a refresh.
                                for (int i=0;i<length;i++){
                                    JSONObject obj=array.getJSONObject(i);
                                    UsDetailItem item=new UsDetailItem();
                                    item.setPropertys(obj);
                                    arrItems.add(item);
                                }
                                // A single refresh after the loop, so the list redraws once for
                                // the whole batch.
                                adapter.notifyDataSetChanged();
                            }else{
                                // Throws JSONException when the reply has no message field; the
                                // catch below then shows the generic content error instead.
                                String message = jsContentObj.getString(GlobalConst._MSG);
                                Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(mContext,R.string.error_msg_content,Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        switch (resId){
            case R.id.btnBack:
                finish();
                break;
            default:
                break;
        }
    }

    private class MyAdapter extends BaseAdapter{
        private LayoutInflater mInflater;
        public MyAdapter(){
            // Uses the enclosing activity's system service, so the inflater belongs to this
            // screen.
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrItems.size();
        }

        @Override
        public UsDetailItem getItem(int position) {
            return arrItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row index doubles as the id; nothing here relies on ids staying the same across
            // data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            UsDetailItem item = getItem(position);
            ViewHolder holder;
            // A recycled row already carries its ViewHolder in its tag, so it skips inflating and
            // lookups.
            if(convertView == null){
                convertView = mInflater.inflate(R.layout.list_item_aboutusdetailes,null);
                holder = new ViewHolder();
                holder.name= convertView.findViewById(R.id.name_aboutusdetail_tv);
                convertView.setTag(holder);
                // Scaling runs only when a row is first created, because recycled rows have
                // already been scaled.
                AutoUtils.autoSize(convertView);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            // A missing title shows as "null" because of the string concatenation.
            holder.name.setText(""+item.title);
            return convertView;
        }
    }
    /**
     * Caches the row's TextView so findViewById runs once per inflated row, not on every bind.
     */
    private class ViewHolder{
        TextView name;
    }
}
