imageview1,ImageView,activity,#4527A0,-,false
senda,Label,activity,#00897B,اشتراک برنامه,false
