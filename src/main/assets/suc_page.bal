panel1,Panel,activity,#263238,-,false
img_correct,ImageView,activity,correct.png,-,false
suc_page_lbl,Label,activity,-,-,false
img_seke,ImageView,activity,coin.png,-,true
suc_page_lbl_seke,Label,activity,-,+۳۰ سکه,true
img_next,ImageView,activity,next.png,-,false
img_back,ImageView,activity,back.png,-,false
