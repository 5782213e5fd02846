## Connection of the aggregated driver to its target OPC UA server.
## Each "#key" line takes its value from the next line.
#endpoint
opc.tcp://localhost:4840
