<?xml version="1.0" encoding="UTF-8"?>
<!-- Server node <-> target node pairs: "<namespace uri>;<id>" on both sides. -->
<datapoints>
	<dp>
		<servernodeid value="urn:pelrerio:server;s=Plant.Temperature" />
		<targetnodeid value="urn:example:plc;s=PLC.Temperature" />
		<active value="true" />
		<read value="true" />
		<write value="false" />
	</dp>
	<dp>
		<servernodeid value="urn:pelrerio:server;s=Plant.Speed" />
		<targetnodeid value="urn:example:plc;s=PLC.Speed" />
		<active value="true" />
		<read value="true" />
		<write value="true" />
	</dp>
	<dp>
		<servernodeid value="urn:pelrerio:server;s=Plant.Count" />
		<targetnodeid value="urn:example:plc;s=PLC.Count" />
		<active value="true" />
		<read value="true" />
		<write value="true" />
	</dp>
	<dp>
		<servernodeid value="urn:pelrerio:server;s=Plant.Level" />
		<targetnodeid value="urn:example:plc;s=PLC.Level" />
		<active value="true" />
		<read value="true" />
		<write value="true" />
	</dp>
	<dp>
		<servernodeid value="urn:pelrerio:server;s=Plant.Name" />
		<targetnodeid value="urn:example:plc;s=PLC.Name" />
		<active value="true" />
		<read value="true" />
		<write value="true" />
		<serverbrowsepath value="/Objects/Plant/Name" />
		<targetbrowsepath value="/Objects/PLC/Name" />
		<targetdisplayname value="PLC Name" />
	</dp>
	<dp>
		<servernodeid value="urn:pelrerio:server;s=Plant.Setpoints" />
		<targetnodeid value="urn:example:plc;s=PLC.Setpoints" />
		<active value="true" />
		<read value="true" />
		<write value="true" />
	</dp>
	<dp>
		<servernodeid value="urn:pelrerio:server;s=Plant.Spare" />
		<targetnodeid value="urn:example:plc;s=PLC.Spare" />
		<active value="false" />
		<read value="true" />
		<write value="true" />
	</dp>
</datapoints>
